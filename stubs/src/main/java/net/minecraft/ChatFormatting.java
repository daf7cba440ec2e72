// Stand-in for Minecraft's ChatFormatting: the colours and styles the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY, BLUE, YELLOW, GREEN, RED, GOLD, UNDERLINE
}
