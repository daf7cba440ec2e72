// Stand-in for Curios' CuriosApi: each living entity's curio slot groups.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Every living entity gets these same groups here; Curios builds slots from its configured
        // slot types.
        ICuriosItemHandler handler = INVENTORIES.computeIfAbsent(entity, e -> {
            Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
            curios.put("ring", group(2));
            curios.put("necklace", group(1));
            return () -> curios;
        });
        return LazyOptional.of(() -> handler);
    }

    private static ICurioStacksHandler group(int slots) {
        class Stacks extends ItemStackHandler implements IDynamicStackHandler {
            Stacks() { super(slots); }
        }
        IDynamicStackHandler stacks = new Stacks();
        return () -> stacks;
    }
}
