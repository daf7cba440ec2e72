// Stand-in for TLM's ILittleMaid: an add-on's hooks.
package com.github.tartaricacid.touhoulittlemaid.api;

import com.github.tartaricacid.touhoulittlemaid.item.bauble.BaubleManager;

public interface ILittleMaid {
    default void bindMaidBauble(BaubleManager manager) { }
}
