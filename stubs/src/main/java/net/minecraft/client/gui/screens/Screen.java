// Stand-in for Minecraft's Screen: the keyboard's Shift state, as the host sets it.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    /**
     * Returns the field the host sets, whereas Minecraft checks whether either Shift key is held.
     */
    public static boolean m_96638_() { return shiftDown; }
}
