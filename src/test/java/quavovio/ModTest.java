/*
 * Loads the mod once before all tests and then checks it from outside. The checks cover registry
 * names, tab membership, sword stats, the shield's raise-and-lower cycle over ticks, use on a
 * block, wear and attribute modifiers, and the error printed for a missing procedure dependency.
 * Static state set while loading, such as the injected capability and the item holders, is shared
 * by every test.
 */
package quavovio;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import quavovio.item.BlockingHylianShieldItem;
import quavovio.item.HylianShieldItem;
import quavovio.item.MasterSwordItem;
import quavovio.itemgroup.QuavoVioItemGroup;
import quavovio.procedures.HylianShieldStartBlockProcedure;

class ModTest {
	@BeforeAll
	static void loadMods() throws Exception {
		ModLoader.loadMods();
	}

	/**
	 * orElse(null) makes a player without the capability throw NullPointerException here instead
	 * of reading a default.
	 */
	private static double timer(PlayerEntity player) {
		return player.getCapability(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).shieldTimer;
	}

	@Test
	void registersTheItemsAndTheTab() {
		assertEquals("zelda_craft:master_sword", MasterSwordItem.item.registryName);
		assertEquals("zelda_craft:hylian_shield", HylianShieldItem.item.registryName);
		assertEquals("zelda_craft:blocking_hylian_shield", BlockingHylianShieldItem.item.registryName);
		assertSame(MasterSwordItem.item, QuavoVioItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(QuavoVioItemGroup.tab, MasterSwordItem.item.group);
		assertSame(QuavoVioItemGroup.tab, HylianShieldItem.item.group);
		assertNull(BlockingHylianShieldItem.item.group);
		assertNotNull(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY);
		assertEquals(99999, MasterSwordItem.item.maxDamage);
		assertEquals(21f, ((SwordItem) MasterSwordItem.item).attackDamage);
	}

	@Test
	void raisesTheShieldInTheAirAndLowersItAfter40Ticks() {
		PlayerEntity player = new ServerPlayerEntity();
		ItemStack shield = new ItemStack(HylianShieldItem.item, 1);
		shield.func_196085_b(7);
		player.func_184611_a(Hand.OFF_HAND, shield);
		// Right-click in the air with the shield in the off hand: the raised shield is swapped in
		// and the timer starts at 40.
		HylianShieldItem.item.func_77659_a(null, player, Hand.OFF_HAND);
		assertSame(BlockingHylianShieldItem.item, player.func_184592_cb().func_77973_b());
		assertEquals(40, timer(player));
		// Forty ticks take the timer from 40 to 0, one per tick, yet the shield stays raised until
		// the 41st tick finds zero; the damage of 7 set earlier must survive both swaps.
		for (int tick = 0; tick < 40; tick++)
			player.func_70071_h_();
		assertEquals(0, timer(player));
		assertSame(BlockingHylianShieldItem.item, player.func_184592_cb().func_77973_b());
		player.func_70071_h_();
		assertSame(HylianShieldItem.item, player.func_184592_cb().func_77973_b());
		assertEquals(7, player.func_184592_cb().func_77952_i());
		// A raised shield that is ticked in the main hand and then moved to the off hand must
		// still be lowered on the next tick.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlockingHylianShieldItem.item, 1));
		player.func_70071_h_();
		player.func_184611_a(Hand.OFF_HAND, player.func_184586_b(Hand.MAIN_HAND));
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_70071_h_();
		assertSame(HylianShieldItem.item, player.func_184592_cb().func_77973_b());
	}

	@Test
	void raisesTheShieldOnABlockOnlyWithTheSameItemInTheOffHandAndDropsItWithoutPlayerVariables() {
		// A plain player with an empty off hand: using the shield on a block changes nothing, and
		// an empty stack's item reads as null.
		PlayerEntity player = new PlayerEntity();
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(HylianShieldItem.item, 1));
		ItemUseContext context = new ItemUseContext(player, Hand.MAIN_HAND);
		HylianShieldItem.item.func_195939_a(context);
		assertNull(player.func_184592_cb().func_77973_b());
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(HylianShieldItem.item, 1));
		HylianShieldItem.item.func_195939_a(context);
		assertSame(BlockingHylianShieldItem.item, player.func_184592_cb().func_77973_b());
		// A mob has no player variables, yet one tick still lowers its raised shield instead of
		// failing.
		LivingEntity mob = new LivingEntity();
		mob.func_184611_a(Hand.OFF_HAND, new ItemStack(BlockingHylianShieldItem.item, 1));
		mob.func_70071_h_();
		assertSame(HylianShieldItem.item, mob.func_184592_cb().func_77973_b());
	}

	@Test
	void wearsOnHitsAndBlocksAndWeighsOnlyInTheMainHand() {
		for (Item item : new Item[] {HylianShieldItem.item, BlockingHylianShieldItem.item}) {
			LivingEntity player = new PlayerEntity();
			ItemStack stack = new ItemStack(item, 1);
			// Each form wears the same way: a hit adds 2 damage and breaking a block adds 1 more,
			// so a fresh stack reads 2 and then 3.
			item.func_77644_a(stack, new LivingEntity(), player);
			assertEquals(2, stack.func_77952_i());
			item.func_179218_a(stack, null, new BlockState(), new BlockPos(), player);
			assertEquals(3, stack.func_77952_i());
			// In the main hand each form carries exactly one attack damage modifier of -2 and one
			// attack speed modifier of -4; the off hand gets none.
			Multimap<String, AttributeModifier> mainHand = item.func_111205_h(EquipmentSlotType.MAINHAND);
			assertEquals(-2, Iterables.getOnlyElement(mainHand.get(SharedMonsterAttributes.field_111264_e.func_111108_a())).func_111164_d());
			assertEquals(-4, Iterables.getOnlyElement(mainHand.get(SharedMonsterAttributes.field_188790_f.func_111108_a())).func_111164_d());
			assertTrue(item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		}
	}

	@Test
	void reportsAMissingDependencyButNotANullOne() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Map<String, Object> dependencies = new HashMap<>();
		// stderr is swapped for an autoflushing capture, and the finally block restores it even if
		// a call throws.
		System.setErr(new PrintStream(printed, true));
		try {
			HylianShieldStartBlockProcedure.executeProcedure(dependencies);
			// A key that is present with a null value counts as supplied, so only the first call
			// prints, and the expected text is exactly one line.
			dependencies.put("entity", null);
			HylianShieldStartBlockProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency entity for procedure HylianShieldStartBlock!" + System.lineSeparator(), printed.toString());
	}
}
