/*
 * Defines an item that, besides the shared tooltip pattern, can be used directly on a maid:
 * m_6880_ looks for the first empty slot in the maid's bauble handler, inserts one item there and
 * takes one from the held stack. Any maid target is answered with SUCCESS whether or not an item
 * was placed, and other targets go to the parent behaviour.
 */
package com.l.tlmender.Item.Bauble.FlightBauble;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.utils.TooltipHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;

public class FlightBauble extends Item {
    public FlightBauble() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                      List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        // 使用辅助类添加可折叠的描述文本
        TooltipHelper.addShiftTooltip(tooltip,
                // 第一行始终显示的文本
                List.of(
                        Component.m_237115_("item.tlm_ender.flight_bauble.desc1").m_130940_(ChatFormatting.GRAY)
                ),
                // 按住Shift键后隐藏的额外描述
                List.of(
                        Component.m_237115_("item.tlm_ender.flight_bauble.desc2").m_130940_(ChatFormatting.BLUE),
                        Component.m_237115_("item.tlm_ender.flight_bauble.desc3").m_130940_(ChatFormatting.YELLOW)
                )
        );
    }


    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand hand) {
        if (interactionTarget instanceof EntityMaid maid) {
            // Slot work happens only when the level's f_46443_ flag is false; otherwise the method
            // skips straight to the SUCCESS below.
            if (!player.m_9236_().f_46443_) {
                // 尝试将物品放入女仆发饰槽位
                IItemHandler baubleHandler = maid.getMaidBauble();
                int slots = baubleHandler.getSlots();

                // Slots are scanned from index 0, and insertItem is only tried on slots whose
                // current stack reports m_41619_ as true.
                for (int i = 0; i < slots; i++) {
                    if (baubleHandler.getStackInSlot(i).m_41619_()) {
                        ItemStack toEquip = stack.m_41777_();
                        toEquip.m_41764_(1);

                        // insertItem is called with simulate set to false, so the item is placed
                        // for real; if the returned remainder does not report m_41619_, the loop
                        // moves on to the next slot.
                        ItemStack remainder = baubleHandler.insertItem(i, toEquip, false);
                        if (remainder.m_41619_()) {
                            // The held stack loses one only when the player's f_35937_ ability
                            // flag is false.
                            if (!player.m_150110_().f_35937_) {
                                stack.m_41774_(1);
                            }
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }
            // Reached when every slot is full, every insert left a remainder, or the f_46443_
            // guard skipped the loop, and SUCCESS is still returned.
            return InteractionResult.SUCCESS;
        }
        return super.m_6880_(stack, player, interactionTarget, hand);
    }

}
