// Stand-in for Curios' IDynamicStackHandler: a slot group's stacks.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraftforge.items.IItemHandler;

public interface IDynamicStackHandler extends IItemHandler {
}
