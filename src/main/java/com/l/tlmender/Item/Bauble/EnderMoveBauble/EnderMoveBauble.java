/*
 * Defines an item whose only custom behaviour is its fixed construction properties, a true result
 * from m_5812_ for every stack, and a tooltip built through TooltipHelper from three keyed text
 * lines.
 */
package com.l.tlmender.Item.Bauble.EnderMoveBauble;

import com.l.tlmender.utils.TooltipHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EnderMoveBauble extends Item {
    public EnderMoveBauble() {
        // The properties chain passes 1 to m_41487_ and Rarity.EPIC to m_41497_, the same pair
        // FlightBauble uses.
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                      List<Component> tooltip, TooltipFlag flag) {
        // The parent's lines are added first, so the helper's always-shown gray line and the two
        // blue detail lines come after anything the base class puts in the list.
        super.m_7373_(stack, level, tooltip, flag);

        // 使用辅助类添加可折叠的描述文本
        TooltipHelper.addShiftTooltip(tooltip,
                // 第一行始终显示的文本
                List.of(
                        Component.m_237115_("item.tlm_ender.ender_move_bauble.desc1").m_130940_(ChatFormatting.GRAY)
                ),
                // 按住Shift键后隐藏的额外描述
                List.of(
                        Component.m_237115_("item.tlm_ender.ender_move_bauble.desc2").m_130940_(ChatFormatting.BLUE),
                        Component.m_237115_("item.tlm_ender.ender_move_bauble.desc3").m_130940_(ChatFormatting.BLUE)
                )
        );
    }
}
