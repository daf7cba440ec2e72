// Stand-in for Minecraft's ServerPlayer: teleports between levels; its open screen.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public Object containerMenu;

    public ServerPlayer(ServerLevel level) { super(level); }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // Moves the player directly; the game also syncs the client with packets.
        this.level.entities.remove(this);
        this.level = level;
        level.addFreshEntity(this);
        m_6034_(x, y, z);
        m_146922_(yRot);
        this.xRot = xRot;
    }
}
