/*
 * A single-stack item that, when its holder left-clicks a maid who passes the m_21830_ check
 * against that player, strips her hand, armour and Curios slots onto the ground. It then sends a
 * message with the value read into maxhealth and opens the maid's screen through reflection. All
 * of this runs only in the branch where f_46443_ is false, while true is returned on both sides so
 * the hit itself is cancelled. dropAllEquipment is called before the screen opens, so the screen
 * shows the maid already emptied. The tooltip adds one line after the parent's lines.
 */
package com.l.tlmender.Item;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class EnderClean extends Item {
    public EnderClean(Properties properties) {
        super(properties.m_41487_(1)); // 限制堆叠为 1.
    }

    // 左键点击自己的女仆：卸下全部装备并打开女仆界面
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        // A target that is not an EntityMaid, or a maid failing the m_21830_ check with this
        // player, falls through to false, so the default left-click handling goes ahead.
        if (target instanceof EntityMaid maid) {
            if (maid.m_21830_(player)) {
                // The ServerPlayer cast below depends on this branch running only where f_46443_
                // is false. On the other side nothing happens here, but true is still returned.
                if (!player.m_9236_().f_46443_) {
                    ServerPlayer sPlayer = (ServerPlayer) player;
                    this.dropAllEquipment(maid, sPlayer);
                    // The attribute lookup may give null. In that case only the health message is
                    // skipped and the drop, open and 60 call still run.
                    AttributeInstance attributeInstance = maid.m_21051_(Attributes.f_22276_);
                    if (attributeInstance != null) {
                        double maxhealth = attributeInstance.m_22135_();
                        sPlayer.m_213846_(Component.m_237110_("message.tlm_emder.ender_clean.desc.1", maxhealth).m_130940_(ChatFormatting.GREEN));
                    }
                    try {
                        // openMaidGui is looked up by name on EntityMaid with a single Player
                        // parameter. A missing method, an access failure or an exception thrown
                        // inside it all land in the catch and send the red desc.3 message.
                        Method m = EntityMaid.class
                                .getDeclaredMethod("openMaidGui", Player.class);
                        m.setAccessible(true); // 解除访问限制
                        // The returned Object is unboxed to boolean. A null result would throw
                        // there and also be caught below. A false result sends the yellow desc.2
                        // message.
                        boolean opened = (boolean) m.invoke(maid, sPlayer);
                        if (!opened) {
                            sPlayer.m_213846_(Component.m_237115_("message.tlm_emder.ender_clean.desc.2").m_130940_(ChatFormatting.YELLOW));
                        }
                    } catch (Exception e) {
                        sPlayer.m_213846_(Component.m_237115_("message.tlm_emder.ender_clean.desc.3").m_130940_(ChatFormatting.RED));
                        e.printStackTrace(); // 如果有异常，可以打印出来帮助排查
                    }
                    // This sits outside the try, so the m_41524_ call with this item and 60
                    // happens whether the screen opened, failed or threw.
                    sPlayer.m_36335_().m_41524_(this, 60);
                }
                return true; // 阻止攻击动画和伤害.
            }
        }
        return false;
    }


    /**
     * Empties the two hand slots, then the four armour slots, then every Curios slot, skipping
     * empty stacks. Each slot is set to the empty stack before its old stack is passed to
     * m_19983_, so the same stack object is never left both in the slot and in the drop.
     */
    private void dropAllEquipment(EntityMaid maid, ServerPlayer sPlayer) {
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
            ItemStack equipment = maid.m_6844_(slot);
            if (!equipment.m_41619_()) {
                maid.m_8061_(slot, ItemStack.f_41583_);
                maid.m_19983_(equipment);
            }
        }

        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack equipment = maid.m_6844_(slot);
            if (!equipment.m_41619_()) {
                maid.m_8061_(slot, ItemStack.f_41583_);
                maid.m_19983_(equipment);
            }
        }

        // NoClassDefFoundError is caught so that missing Curios classes at runtime only skip the
        // Curios part. The hand and armour drops above have already happened, and the grey desc.4
        // message is sent instead.
        try {
            LazyOptional<ICuriosItemHandler> optionalHandler = CuriosApi.getCuriosInventory(maid);
            // If the maid exposes no Curios inventory, the optional is empty and this block does
            // nothing.
            optionalHandler.ifPresent(handler -> {
                Map<String, ICurioStacksHandler> curios = handler.getCurios();
                for (Map.Entry<String, ICurioStacksHandler> entry : curios.entrySet()) {
                    ICurioStacksHandler stacksHandler = entry.getValue();
                    IDynamicStackHandler stackHandler = stacksHandler.getStacks();
                    // Every slot of every curio type in the map is visited, from index 0 to
                    // getSlots() - 1.
                    for (int i = 0; i < stackHandler.getSlots(); i++) {
                        ItemStack stack = stackHandler.getStackInSlot(i);
                        if (!stack.m_41619_()) {
                            // 清空槽位并掉落物品
                            stackHandler.setStackInSlot(i, ItemStack.f_41583_);
                            maid.m_19983_(stack);
                        }
                    }
                }
            });
        } catch (NoClassDefFoundError e) {
            sPlayer.m_213846_(Component.m_237115_("message.tlm_emder.ender_clean.desc.4").m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * The parent's lines are added first and the grey desc.1 line goes last.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        pTooltipComponents.add(Component.m_237115_("item.tlm_ender.ender_clean.desc.1").m_130940_(ChatFormatting.GRAY));
    }
}
