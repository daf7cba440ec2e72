/*
 * Puts the always lines into the given tooltip list first, then appends the onShift lines after
 * them only when Screen.m_96638_() returns true.
 */
package com.l.tlmender.utils;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TooltipHelper {
    // 第一组始终显示，第二组只在按住 Shift 时显示
    public static void addShiftTooltip(List<Component> tooltip, List<Component> always, List<Component> onShift) {
        tooltip.addAll(always);
        if (Screen.m_96638_()) {
            tooltip.addAll(onShift);
        }
    }
}
