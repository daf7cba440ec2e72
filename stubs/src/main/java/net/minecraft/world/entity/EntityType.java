// Stand-in for Minecraft's EntityType: an id and a height.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>("player", 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", 0.25F);
    private final ResourceLocation id;
    private final float height;

    public EntityType(String id, float height) {
        this.id = new ResourceLocation(id);
        this.height = height;
    }

    public String getDescriptionId() { return "entity." + id.namespace() + "." + id.path(); }
    public float height() { return height; }
}
