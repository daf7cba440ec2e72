// Stand-in for Minecraft's ResourceLocation: a namespaced id, equal by value.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Accepts any text, where Minecraft's constructor throws on invalid characters.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static ResourceLocation m_135820_(String id) {
        ResourceLocation location = new ResourceLocation(id);
        return location.namespace.matches("[a-z0-9_.-]+") && location.path.matches("[a-z0-9_./-]+") ? location : null;
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
