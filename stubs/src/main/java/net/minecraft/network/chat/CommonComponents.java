// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
    public static Component m_264333_() { return Component.m_237113_(" "); }
}
