/*
 * A single-stack bell that is bound to a maid by using it on her with the main hand, which stores
 * her UUID and name in the stack's tag. Using it afterwards on the server sends the player to that
 * maid. The search tries the player's current level first, then every other server level, then the
 * position saved in MaidWorldData, and stops at the first hit. Each success plays a sound and
 * calls m_41524_ with this item and 20. The stored name replaces the item's display name, and the
 * UUID is shown in the tooltip. getBoundUuid is the shared reader for the UUID that binding
 * writes.
 */
package com.l.tlmender.Item;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.world.data.MaidInfo;
import com.github.tartaricacid.touhoulittlemaid.world.data.MaidWorldData;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MasterBell extends Item {
    /**
     * These are the tag keys for the bound maid's UUID and for the name shown as the item's name.
     * Binding writes both keys, and binding again overwrites both.
     */
    private static final String UUID_TAG = "MasterBellUuid";
    private static final String TIP_TAG = "MasterBellTip";

    public MasterBell(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public @NotNull InteractionResult m_6880_(@NotNull ItemStack stack, @NotNull Player player,
                                              @NotNull LivingEntity target, @NotNull InteractionHand usedHand) {
        // Only the main hand binds. Off-hand use, targets that are not maids and maids failing the
        // m_21830_ check all fall back to the parent's behaviour.
        if (usedHand == InteractionHand.MAIN_HAND) {
            if (target instanceof EntityMaid maid) {
                if (maid.m_21830_(player)) {
                    if (!player.m_9236_().f_46443_) {
                        // 绑定 UUID
                        UUID maidUuid = maid.m_20148_();
                        // The name is copied as a plain string at bind time and is never refreshed
                        // afterwards. Only binding again changes what the bell shows.
                        String tip = maid.m_7755_().getString();
                        stack.m_41784_().m_128362_(UUID_TAG, maidUuid);    // 存 UUID
                        stack.m_41784_().m_128359_(TIP_TAG, tip);         // 存 Tip
                        player.m_213846_(Component.m_237110_("message.tlm_ender.master_bell.bind_success", tip));
                    }
                    // 阻止实体互动（例如防止打开 GUI）
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return super.m_6880_(stack, player, target, usedHand);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world,
                                                               @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        // When f_46443_ is true the method returns at once with m_19098_. The whole search
        // therefore runs only on the other side, where the ServerPlayer cast below is made.
        if (world.f_46443_) {
            return InteractionResultHolder.m_19098_(itemStack);
        }

        UUID searchUuid = getBoundUuid(itemStack);
        // An unbound bell, meaning one with no tag or no UUID key, sends data_is_empty, and no
        // search is made.
        if (searchUuid == null) {
            player.m_213846_(Component.m_237115_("message.tlm_ender.master_bell.data_is_empty"));
            return InteractionResultHolder.m_19100_(itemStack);
        }

        ServerPlayer sPlayer = (ServerPlayer) player;

        // 当前维度搜索
        if (world instanceof ServerLevel currentLevel) {
            // The filter needs both the m_21830_ check against the player and an exact UUID match.
            // If several entities match, the first one in the list is used.
            List<? extends EntityMaid> srcMaids = currentLevel.m_143280_(EntityMaid.TYPE,
                    maid -> maid.m_21830_(player) && maid.m_20148_().equals(searchUuid)
            );
            if (!srcMaids.isEmpty()) {
                EntityMaid maid = srcMaids.get(0);
                sPlayer.m_6021_(maid.m_20185_(), maid.m_20186_(), maid.m_20189_());
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.BLOCKS, 2.0f, 1.0f);
                sPlayer.m_36335_().m_41524_(this, 20);
                return InteractionResultHolder.m_19096_(itemStack);
            }
        }

        // 跨维度搜索
        for (ServerLevel level : sPlayer.m_20194_().m_129785_()) {
            // The current level was already searched above, so it is skipped. The other levels are
            // visited in the order m_129785_ yields them, and the first level with a match wins.
            if (level == world) continue; // 跳过当前维度

            List<? extends EntityMaid> maids = level.m_143280_(EntityMaid.TYPE,
                    maid -> maid.m_21830_(player) && maid.m_20148_().equals(searchUuid)
            );
            if (!maids.isEmpty()) {
                EntityMaid maid = maids.get(0);

                // Moving to another level uses m_8999_ with the target level and the player's own
                // m_146908_ and m_146909_ values, so those two values carry over unchanged.
                sPlayer.m_8999_(level, maid.m_20185_(), maid.m_20186_(), maid.m_20189_(),
                        sPlayer.m_146908_(), sPlayer.m_146909_());
                level.m_5594_(null, sPlayer.m_20183_(), SoundEvents.f_11699_, SoundSource.BLOCKS, 2.0f, 1.0f);
                sPlayer.m_36335_().m_41524_(this, 20);
                return InteractionResultHolder.m_19096_(itemStack);
            }
        }

        // 女仆档案
        MaidWorldData worldData = MaidWorldData.get(world);
        MaidInfo targetInfo;
        if (worldData != null) {
            targetInfo = findMaidByUuid(worldData.getPlayerMaidInfos(player), searchUuid);
            if (targetInfo != null) {
                // A null from m_135820_, an unknown level key, a missing info entry or a null
                // worldData all drop through to the no_result message at the end.
                ResourceLocation dimId = ResourceLocation.m_135820_(targetInfo.getDimension());
                if (dimId != null) {
                    ResourceKey<Level> dimKey = ResourceKey.m_135785_(Registries.f_256858_, dimId);
                    ServerLevel targetLevel = sPlayer.m_20194_().m_129880_(dimKey);
                    if (targetLevel != null) {
                        BlockPos chunkPos = targetInfo.getChunkPos();
                        // The saved BlockPos is the destination. 0.5 is added to x and z, and y is
                        // used as is. For example, a saved position of (16, 64, -32) gives (16.5,
                        // 64.0, -31.5).
                        double x = chunkPos.m_123341_() + 0.5;
                        double y = chunkPos.m_123342_();
                        double z = chunkPos.m_123343_() + 0.5;

                        sPlayer.m_8999_(targetLevel, x, y, z,
                                sPlayer.m_146908_(), sPlayer.m_146909_());

                        targetLevel.m_5594_(null, sPlayer.m_20183_(), SoundEvents.f_11699_, SoundSource.BLOCKS, 2.0f, 1.0f);
                        sPlayer.m_36335_().m_41524_(this, 20);
                        return InteractionResultHolder.m_19096_(itemStack);
                    }
                }
            }
        }

        // 最后未找到提示
        player.m_213846_(Component.m_237115_("message.tlm_emder.master_bell.no_result"));
        return InteractionResultHolder.m_19100_(itemStack);
    }

    @Nullable
    private UUID getBoundUuid(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41783_();
        if (tag != null && tag.m_128403_(UUID_TAG)) {
            return tag.m_128342_(UUID_TAG);
        }
        return null;
    }

    @Nullable
    private MaidInfo findMaidByUuid(List<MaidInfo> infos, UUID uuid) {
        if (infos == null) return null;
        for (MaidInfo info : infos) {
            if (uuid.equals(info.getEntityId())) {
                return info;
            }
        }
        return null;
    }

    @Override
    public @NotNull Component m_7626_(ItemStack stack) {
        // 获取NBT数据
        CompoundTag nbt = stack.m_41783_();
        // 如果存在MasterBellTip字符串，返回带格式的Component
        if (nbt != null && nbt.m_128425_(TIP_TAG, 8)) {
            String name = nbt.m_128461_(TIP_TAG);
            // The two m_130940_ calls stack both formats on the same component.
            return Component.m_237113_(name)
                    .m_130940_(ChatFormatting.GOLD)     // 设置为金色
                    .m_130940_(ChatFormatting.UNDERLINE); // 设置为下划线
        }
        // 默认返回原版名称
        return super.m_7626_(stack);
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level world,
                        @NotNull List<Component> lore, @NotNull TooltipFlag tooltipFlag) {

        // The UUID line and the blank spacer only appear for a bound bell. The two description
        // lines always appear, and the parent's lines come last.
        UUID bindUuid = getBoundUuid(itemStack);
        if (bindUuid != null) {
            lore.add(Component.m_237110_("tooltips.tlm_ender.master_bell.uuid",
                            bindUuid.toString())
                    .m_130940_(ChatFormatting.GRAY));
            lore.add(CommonComponents.m_264333_()); // 空行
        }

        lore.add(Component.m_237115_("item.tlm_ender.master_bell.desc.1")
                .m_130940_(ChatFormatting.GRAY));
        lore.add(Component.m_237115_("item.tlm_ender.master_bell.desc.2")
                .m_130940_(ChatFormatting.GRAY));

        super.m_7373_(itemStack, world, lore, tooltipFlag);
    }
}
