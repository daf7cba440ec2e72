/*
 * Checks how the mod's three baubles change a maid once worn in her first bauble slot. The flight
 * bauble lifts her toward her walk or attack target, lets paths reach blocks far above her and
 * refuses some damage until taken off. WA refuses every damage. The ender-move bauble puts her on
 * a maid bed after she stays stuck walking to it. A last test checks that farming refuses to plant
 * in the nether. Each test gets a fresh world from HostTest and moves time forward only through
 * tick.
 */
package com.l.tlmender;

import static org.junit.jupiter.api.Assertions.*;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.MaidBedTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.MaidPathFindingBFS;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskNormalFarm;
import com.github.tartaricacid.touhoulittlemaid.init.InitBlocks;
import com.l.tlmender.Item.BaubleItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class BaublesTest extends HostTest {
    final EntityMaid maid = maid(overworld);
    /**
     * high is 8 blocks above the floor, out of reach on foot; bed is where checkBed places a
     * maid-bed head.
     */
    final BlockPos high = new BlockPos(10, 8, 0), bed = new BlockPos(0, 6, 3);
    /**
     * fall is built with a damage-type tag and mob without one; the flight bauble is expected to
     * refuse the first and accept the second.
     */
    final DamageSource fall = new DamageSource("fall", DamageTypeTags.f_268549_), mob = new DamageSource("mob");

    /**
     * Inserts the bauble into slot 0 for real (simulate false), then gives her a walk target at
     * high at speed 0.7, so each maid wearing a bauble also has a place out of reach to go to.
     */
    EntityMaid wearing(EntityMaid maid, RegistryObject<Item> bauble) {
        maid.getMaidBauble().insertItem(0, stack(bauble), false);
        maid.m_6274_().setMemory(MemoryModuleType.f_26370_, new WalkTarget(new BlockPosTracker(high), 0.7F));
        return maid;
    }

    /**
     * Sums the distances along the three axes and compares strictly; at (10.4, 8, 0.6) against
     * (10.5, 8, 0.5) that is 0.1 + 0 + 0.1 = 0.2, inside a bound of 1.
     */
    boolean near(double x, double y, double z, double within) {
        return Math.abs(maid.m_20185_() - x) + Math.abs(maid.m_20186_() - y) + Math.abs(maid.m_20189_() - z) < within;
    }

    @Test
    void flightBaubleFliesHerToHerWalkTargetUntilTakenOff() {
        MaidPathFindingBFS bfs = new MaidPathFindingBFS(maid.m_21573_().getNodeEvaluator(), maid, 16);
        // Fails before the bauble is worn because high is 8 blocks above her.
        assertFalse(bfs.canPathReach(high));
        wearing(maid, BaubleItem.FLIGHT_BAUBLE);
        tick(1);
        // After one tick paths reach high while she is still below y 1, so the bauble itself is
        // what changes the reach check, not her height.
        assertTrue(bfs.canPathReach(high) && maid.m_20186_() < 1);
        tick(80);
        // 80 ticks are enough to fly to the centre of the target block, and pickup is expected off
        // while she flies.
        assertTrue(near(10.5, 8, 0.5, 1) && !maid.isPickup());
        assertEquals(64.0, maid.m_21133_(Attributes.f_22277_));
        // A new moveTo toward the origin is expected to start, and the navigation's next check to
        // read false.
        assertTrue(maid.m_21573_().moveTo(0, 0, 0, 1) && !maid.m_21573_().m_26572_());
        // These three named sources are refused while the bauble is worn, as is fall, while mob
        // still hurts.
        for (String ignored : new String[]{"flyIntoWall", "outOfWorld", "inWall"}) {
            assertFalse(maid.m_6469_(new DamageSource(ignored), 5));
        }
        assertFalse(maid.m_6469_(fall, 5));
        assertTrue(maid.m_6469_(mob, 5));

        // setStackInSlot goes through the maid's bauble handler, which calls the old bauble's
        // take-off hook.
        maid.getMaidBauble().setStackInSlot(0, ItemStack.f_41583_);
        tick(1);
        // The attribute that read 64 while worn drops back to 16 after one tick.
        assertEquals(16.0, maid.m_21133_(Attributes.f_22277_));
        // 40 ticks bring her down to y 0, after which fall damage counts again.
        tick(40);
        assertEquals(0.0, maid.m_20186_());
        assertTrue(maid.m_6469_(fall, 5));
    }

    @Test
    void sheWalksOnTheFloorWithoutItOrWhileResting() {
        wearing(maid, BaubleItem.WA);
        // The second maid wears flight but is switched to the activity this test treats as
        // resting, so she must stay on the floor too.
        EntityMaid resting = wearing(maid(overworld), BaubleItem.FLIGHT_BAUBLE);
        resting.m_6274_().setActiveActivity(Activity.f_37982_);
        tick(80);
        // WA gives no flight, so she ends on the floor straight below high.
        assertTrue(near(10.5, 0, 0.5, 1));
        assertEquals(0.0, resting.m_20186_());
    }

    @Test
    void sheFliesToHerAttackTargetFirst() {
        LivingEntity target = maid(overworld);
        target.m_6034_(-10, 0, 0);
        // The attack-target memory is set next to the walk target at high; she is expected to go
        // to the target at x -10 first, at a height taken from the target.
        wearing(maid, BaubleItem.FLIGHT_BAUBLE).m_6274_().setMemory(MemoryModuleType.f_26372_, target);
        tick(80);
        assertTrue(near(-10, target.m_20192_(), 0, 1));
    }

    @Test
    void waBaubleIgnoresEveryDamage() {
        wearing(maid, BaubleItem.WA);
        // Health 15 after one 5-point hit from a start of 20 shows that the hit taken while WA was
        // worn counted for nothing.
        assertFalse(maid.m_6469_(mob, 5));
        maid.getMaidBauble().setStackInSlot(0, ItemStack.f_41583_);
        maid.m_6469_(mob, 5);
        assertEquals(15.0F, maid.getHealth());
    }

    /**
     * Places a maid-bed head at bed, with the occupied flag as given, then runs the bed task's
     * start check before each server tick; in MaidBedTask that check sets her walk target to the
     * bed while she is not within distance 1.
     */
    void checkBed(int ticks, boolean occupied) {
        overworld.setBlock(bed, InitBlocks.MAID_BED.get().defaultBlockState().setValue(BedBlock.f_49440_, BedPart.HEAD).setValue(BedBlock.f_49441_, occupied));
        MaidBedTask task = new MaidBedTask(0.7F, 1);
        for (int i = 0; i < ticks; i++) {
            task.checkExtraStartConditions(overworld, maid);
            tick(1);
        }
    }

    @Test
    void enderMoveBaublePutsHerToSleepOnHerBedAfter100StuckTicks() {
        // She stands straight under the bed, which is 6 blocks up, so walking can bring her no
        // closer.
        wearing(maid, BaubleItem.ENDER_MOVE_BAUBLE).m_6034_(0.5, 0, 3.5);
        // 100 checks leave her awake and the 101st puts her to sleep on the bed at y 6.6875.
        checkBed(100, false);
        assertFalse(maid.isSleeping());
        checkBed(1, false);
        assertTrue(maid.isSleeping() && near(0.5, 6.6875, 3.5, 0.01));
        // Teleporting leaves a sound and particles in the world and clears her walk target.
        assertTrue(overworld.sounds.contains(SoundEvents.f_11852_) && overworld.particles.contains(ParticleTypes.f_123760_));
        assertTrue(maid.m_6274_().m_21952_(MemoryModuleType.f_26370_).isEmpty());
    }

    @Test
    void theStuckCountRestartsWhileSheGetsCloser() {
        // She starts away from the spot under the bed, so walking brings her closer first; being
        // asleep after only 30 more checks shows the stuck count began partway through the first
        // 100, once she could get no closer.
        wearing(maid, BaubleItem.ENDER_MOVE_BAUBLE);
        checkBed(100, false);
        assertFalse(maid.isSleeping());
        checkBed(30, false);
        assertTrue(maid.isSleeping());
    }

    @Test
    void anOccupiedBedGetsHerOnItNotAsleepAndNoBaubleDoesNothing() {
        maid.m_6034_(0.5, 0, 3.5);
        // Without a bauble, 200 checks against an occupied bed leave her on the floor; with the
        // ender-move bauble, 101 checks move her onto it at y 6.8 but do not put her to sleep.
        checkBed(200, true);
        assertEquals(0.0, maid.m_20186_());
        wearing(maid, BaubleItem.ENDER_MOVE_BAUBLE);
        checkBed(101, true);
        assertTrue(near(0.5, 6.8, 3.5, 0.01) && !maid.isSleeping());
    }

    @Test
    void noPlantingOutsideTheOverworld() {
        TaskNormalFarm farm = new TaskNormalFarm();
        BlockPos soil = new BlockPos(2, 0, 2);
        // A WA stack of 5 is used as the seed; in the nether canPlant is false, plant keeps all 5
        // and the block above the soil stays air, while in the overworld one is used and wheat
        // grows.
        ItemStack seeds = stack(BaubleItem.WA);
        seeds.m_41764_(5);
        assertFalse(farm.canPlant(maid(nether), soil, null, seeds));
        assertEquals(5, farm.plant(maid(nether), soil, null, seeds).m_41613_());
        assertTrue(nether.m_8055_(soil.above()).m_60713_(Blocks.AIR));
        assertTrue(farm.canPlant(maid, soil, null, seeds));
        assertEquals(4, farm.plant(maid, soil, null, seeds).m_41613_());
        assertTrue(overworld.m_8055_(soil.above()).m_60713_(Blocks.WHEAT));
    }
}
