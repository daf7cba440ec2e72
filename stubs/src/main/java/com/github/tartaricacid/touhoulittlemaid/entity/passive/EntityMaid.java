// Stand-in for TLM's EntityMaid: an owned maid whose tick and injuries reach her baubles.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import com.github.tartaricacid.touhoulittlemaid.inventory.handler.BaubleItemHandler;
import com.github.tartaricacid.touhoulittlemaid.world.data.MaidWorldData;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.mutable.MutableFloat;

public class EntityMaid extends Mob {
    public static final EntityType<EntityMaid> TYPE = new EntityType<>("touhou_little_maid:maid", 1.6F);
    private final BaubleItemHandler maidBauble = new BaubleItemHandler(this, 9);
    private UUID owner;
    private boolean pickup = true;

    public EntityMaid(EntityType<EntityMaid> type, Level world) { super(type, world); }

    @Override
    public void tick() {
        maidBauble.anyBauble((bauble, stack) -> {
            bauble.onTick(this, stack);
            return false;
        });
        super.tick();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        MutableFloat damage = new MutableFloat(amount);
        if (maidBauble.anyBauble((bauble, stack) -> bauble.onInjured(this, stack, source, damage))) { return false; }
        return super.m_6469_(source, damage.floatValue());
    }

    public BaubleItemHandler getMaidBauble() { return maidBauble; }
    public boolean isPickup() { return pickup; }
    public void setPickup(boolean pickup) { this.pickup = pickup; }
    public UUID getOwnerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }

    public boolean openMaidGui(Player player) {
        if (player instanceof ServerPlayer serverPlayer && m_21830_(player)) {
            serverPlayer.containerMenu = this;
            return true;
        }
        return false;
    }

    @Override
    public void onRemovedFromWorld() {
        MaidWorldData data = MaidWorldData.get(level);
        if (data != null && owner != null) { data.addInfo(this); }
    }
}
