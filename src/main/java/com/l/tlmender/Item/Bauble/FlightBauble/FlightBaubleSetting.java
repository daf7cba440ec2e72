/*
 * Bauble callbacks for flight: onTick sets the maid's flight flag through EntityMaidAccessor on
 * every tick the bauble is worn, onTakeOff clears it and zeroes motion, and both onPutOn and
 * onTick turn item pickup off. onInjured reports true for a fixed set of damage sources.
 */
package com.l.tlmender.Item.Bauble.FlightBauble;

import com.github.tartaricacid.touhoulittlemaid.api.bauble.IMaidBauble;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.api.EntityMaidAccessor;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.apache.commons.lang3.mutable.MutableFloat;

public class FlightBaubleSetting implements IMaidBauble {
    @Override
    public void onPutOn(EntityMaid maid, ItemStack baubleItem) {
        maid.setPickup(false);
    }

    @Override
    public void onTakeOff(EntityMaid maid, ItemStack baubleItem) {
        ((EntityMaidAccessor) maid).tLM_Ender_0_1$setHasFlightBauble(false);
        // 禁用飞行时确保女仆停止移动并恢复地面状态
        maid.m_20256_(Vec3.f_82478_); // 清除移动速度
        maid.f_19789_ = 0.0F; // 重置下落距离
    }

    @Override
    public void onTick(EntityMaid maid, ItemStack stack) {
        // Pickup is disabled again on every tick on the side where f_46443_ is false, so a true
        // value written elsewhere lasts at most until the next tick.
        if (!maid.m_9236_().f_46443_) {
            maid.setPickup(false);
        }
        ((EntityMaidAccessor) maid).tLM_Ender_0_1$setHasFlightBauble(true);
    }

    @Override
    public boolean onInjured(EntityMaid maid, ItemStack baubleItem, DamageSource source, MutableFloat damage) {
        // Returns true for sources carrying the DamageTypeTags.f_268549_ tag or with the message
        // ids flyIntoWall, outOfWorld or inWall, and false for all others; the damage value is
        // never modified.
        if (source.m_269533_(DamageTypeTags.f_268549_)) {
            return true;
        } else if (source.m_19385_().equals("flyIntoWall")){
            return true;
        } else if (source.m_19385_().equals("outOfWorld")){
            return true;
        } else if (source.m_19385_().equals("inWall")){
            return true;
        }
        return false;
    }
}
