/*
 * Checks the mod's items from the player's side: names and tooltips read as English, baubles glint
 * and show more lines under Shift, the flight bauble used on a maid goes into her first empty
 * bauble slot, the master bell binds only to the user's own maid and teleports him to her, and
 * ender clean strips his maid's equipment and curios and opens her screen. Item methods are called
 * directly on stacks, and results are read from the host player's messages, position and cooldowns
 * and from the world's sounds and entities.
 */
package com.l.tlmender;

import static org.junit.jupiter.api.Assertions.*;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.Item.BaubleItem;

import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class ItemsTest extends HostTest {
    final EntityMaid maid = maid(overworld);
    /**
     * A second player who owns no maid, for the owner checks.
     */
    final ServerPlayer stranger = new ServerPlayer(overworld);
    final Item flight = BaubleItem.FLIGHT_BAUBLE.get(), bell = ModItems.MASTER_BELL.get(), clean = ModItems.ENDER_CLEAN.get();
    final InteractionHand hand = InteractionHand.MAIN_HAND;

    String lastMessage() {
        // Text of the newest chat message sent to the host player.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void tooltipsAndNamesAreEnglishAndBaublesGlintAndShowTheRestUnderShift() {
        // Shift starts down and is flipped before each bauble's line count, so the three baubles
        // are counted with Shift up, down and up again, expecting 1, 3 and 1 lines.
        Screen.shiftDown = true;
        for (RegistryObject<Item> item : List.of(BaubleItem.FLIGHT_BAUBLE, BaubleItem.ENDER_MOVE_BAUBLE, BaubleItem.WA, ModItems.MASTER_BELL, ModItems.ENDER_CLEAN)) {
            // The raw prefix tlm_ must not show in any item's tooltip or name.
            assertFalse((tooltip(stack(item)) + item.get().m_7626_(stack(item)).getString()).contains("tlm_"));
        }
        for (RegistryObject<Item> bauble : List.of(BaubleItem.FLIGHT_BAUBLE, BaubleItem.ENDER_MOVE_BAUBLE, BaubleItem.WA)) {
            assertTrue(bauble.get().m_5812_(stack(bauble)));
            Screen.shiftDown = !Screen.shiftDown;
            assertEquals(Screen.shiftDown ? 3 : 1, tooltip(stack(bauble)).size());
        }
        assertEquals("Master Bell", bell.m_7626_(stack(ModItems.MASTER_BELL)).getString());
    }

    @Test
    void flightBaubleGoesIntoTheFirstEmptySlotUnlessFullOrOnTheClient() {
        // Slot 0 already holds WA, so the flight bauble used on her must land in slot 1 and use up
        // the held stack.
        maid.getMaidBauble().setStackInSlot(0, stack(BaubleItem.WA));
        ItemStack held = stack(BaubleItem.FLIGHT_BAUBLE);
        assertEquals(InteractionResult.SUCCESS, flight.m_6880_(held, player, maid, hand));
        assertSame(flight, maid.getMaidBauble().getStackInSlot(1).m_41720_());
        assertTrue(held.m_41619_());

        held = stack(BaubleItem.FLIGHT_BAUBLE);
        // With this ability flag on, the same single stack keeps filling slots up to 8; it is
        // still 1 at the end.
        player.m_150110_().f_35937_ = true;
        for (int i = 2; i < 9; i++) {
            flight.m_6880_(held, player, maid, hand);
        }
        assertSame(flight, maid.getMaidBauble().getStackInSlot(8).m_41720_());
        player.m_150110_().f_35937_ = false;
        // Flag off and all 9 slots full, so this use must not take the stack.
        flight.m_6880_(held, player, maid, hand);
        EntityMaid other = maid(overworld);
        // A level built with true as its second argument stands for the client side; using the
        // bauble there must leave the stack and the other maid's slot 0 untouched.
        flight.m_6880_(held, new Player(new Level(Level.f_46428_, true)), other, hand);
        assertEquals(1, held.m_41613_());
        assertTrue(other.getMaidBauble().getStackInSlot(0).m_41619_());
    }

    @Test
    void bellBindsOnlyYourOwnMaid() {
        ItemStack held = stack(ModItems.MASTER_BELL);
        // A stranger gets PASS and the checked value on the stack stays null; the owner binds it,
        // after which the bell is named after her in gold underline and the first tooltip line
        // holds her UUID.
        assertEquals(InteractionResult.PASS, bell.m_6880_(held, stranger, maid, hand));
        assertNull(held.m_41783_());
        assertEquals(InteractionResult.SUCCESS, bell.m_6880_(held, player, maid, hand));
        assertEquals("The bell is bound to Maid.", lastMessage());
        assertEquals("Maid", bell.m_7626_(held).getString());
        assertEquals(Set.of(ChatFormatting.GOLD, ChatFormatting.UNDERLINE), bell.m_7626_(held).formats);
        assertEquals("Maid UUID: " + maid.m_20148_(), tooltip(held).get(0));
    }

    /**
     * Moves the target, binds a fresh bell to her as the owner, puts it in the player's main hand
     * and uses it in the player's current level.
     */
    InteractionResult ringBellFor(EntityMaid target, double x, double y, double z) {
        target.m_6034_(x, y, z);
        ItemStack held = stack(ModItems.MASTER_BELL);
        bell.m_6880_(held, player, target, hand);
        player.m_8061_(EquipmentSlot.MAINHAND, held);
        return bell.m_7203_(player.m_9236_(), player, hand).result();
    }

    @Test
    void bellTeleportsYouToYourMaid() {
        // The player lands exactly on her, one sound plays and the bell gets a cooldown of 20.
        assertEquals(InteractionResult.SUCCESS, ringBellFor(maid, 20, 3, 30));
        assertEquals("[20.0, 3.0, 30.0]", List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()).toString());
        assertEquals(List.of(SoundEvents.f_11699_), overworld.sounds);
        assertEquals(20, player.m_36335_().cooldowns.get(bell));
    }

    @Test
    void bellFindsHerInAnotherDimensionThenByHerRecordElseFails() {
        // A maid in the nether pulls the player into the nether.
        ringBellFor(maid(nether), -8, 2, 4);
        assertSame(nether, player.m_9236_());
        ServerLevel end = server.m_129880_(Level.END);
        EntityMaid unloaded = maid(end);
        unloaded.m_6034_(5, 1, 7);
        end.unload(unloaded);
        // She was unloaded before being moved to the origin, so the player lands at her recorded
        // block (5, 1, 7) with x and z at the block centre: (5.5, 1.0, 7.5).
        ringBellFor(unloaded, 0, 0, 0);
        assertSame(end, player.m_9236_());
        assertEquals("[5.5, 1.0, 7.5]", List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()).toString());

        end.entities.remove(player);
        overworld.addFreshEntity(player);
        player.m_8061_(EquipmentSlot.MAINHAND, stack(ModItems.MASTER_BELL));
        // Back in the overworld with an unbound bell, use fails with its own message.
        assertEquals(InteractionResult.FAIL, bell.m_7203_(overworld, player, hand).result());
        assertEquals("This bell is not bound to a maid.", lastMessage());
        // Removed from the entity list directly, she is not found and a bound bell fails too.
        overworld.entities.remove(maid);
        assertEquals(InteractionResult.FAIL, ringBellFor(maid, 0, 0, 0));
        assertEquals("Your maid could not be found.", lastMessage());
    }

    @Test
    void enderCleanStripsOnlyYourMaidAndOpensHerScreen() {
        maid.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42584_));
        maid.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42584_));
        // Two vanilla items worn plus a WA in ring curio slot 1 give three things to drop.
        CuriosApi.getCuriosInventory(maid).ifPresent(h -> h.getCurios().get("ring").getStacks().setStackInSlot(1, stack(BaubleItem.WA)));
        // A stranger on the maid and the owner on a non-maid both return false and change nothing.
        assertFalse(clean.onLeftClickEntity(stack(ModItems.ENDER_CLEAN), stranger, maid));
        assertFalse(clean.onLeftClickEntity(stack(ModItems.ENDER_CLEAN), player, stranger));
        assertTrue(clean.onLeftClickEntity(stack(ModItems.ENDER_CLEAN), player, maid));
        assertTrue(maid.m_6844_(EquipmentSlot.MAINHAND).m_41619_() && maid.m_6844_(EquipmentSlot.HEAD).m_41619_());
        CuriosApi.getCuriosInventory(maid).ifPresent(h -> assertTrue(h.getCurios().get("ring").getStacks().getStackInSlot(1).m_41619_()));
        // The three drops appear as item entities, the message gives her max health, her screen
        // becomes the player's open menu and the item gets a cooldown of 60.
        assertEquals(3, overworld.entities.stream().filter(e -> e instanceof ItemEntity).count());
        assertEquals("Her equipment was dropped. Max health: 20.0", lastMessage());
        assertSame(maid, player.containerMenu);
        assertEquals(60, player.m_36335_().cooldowns.get(clean));
    }
}
