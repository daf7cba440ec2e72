/*
 * Picked up by the maid mod through @LittleMaidExtension. When bindMaidBauble is called with the
 * BaubleManager, it pairs each of BaubleItem's three registry objects with a new instance of its
 * matching setting class.
 */
package com.l.tlmender.Item;

import com.github.tartaricacid.touhoulittlemaid.api.ILittleMaid;
import com.github.tartaricacid.touhoulittlemaid.api.LittleMaidExtension;
import com.github.tartaricacid.touhoulittlemaid.item.bauble.BaubleManager;
import com.l.tlmender.Item.Bauble.EnderMoveBauble.EnderMoveBaubleSetting;
import com.l.tlmender.Item.Bauble.FlightBauble.FlightBaubleSetting;
import com.l.tlmender.Item.Bauble.Wa.WaSetting;

@LittleMaidExtension
public class MaidBaubleRegistry implements ILittleMaid {
    @Override
    public void bindMaidBauble(BaubleManager manager) {
        // Each bind has its own null check, so one null field does not stop the other bindings.
        if (BaubleItem.FLIGHT_BAUBLE != null) {
            manager.bind(BaubleItem.FLIGHT_BAUBLE, new FlightBaubleSetting()); // 导入女仆饰品
        }
        if (BaubleItem.ENDER_MOVE_BAUBLE != null) {
            manager.bind(BaubleItem.ENDER_MOVE_BAUBLE, new EnderMoveBaubleSetting());
        }
        if (BaubleItem.WA != null) {
            manager.bind(BaubleItem.WA, new WaSetting());
        }
    }
}
