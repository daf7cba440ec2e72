// Stand-in for Minecraft's Player: abilities, cooldowns and chat received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    /**
     * Messages only collect in the list here; the game's server player sends them to its client.
     */
    @Override
    public void m_213846_(Component message) { messages.add(message); }
}
