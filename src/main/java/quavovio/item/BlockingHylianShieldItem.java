/*
 * Registers the blocking variant of the shield, which HylianShieldStartBlockProcedure places in
 * the off hand. Its func_77663_a override hands the entity and stack to
 * BlockingHylianShieldToolInInventoryTickProcedure. That procedure lowers the player's shieldTimer
 * and, once the timer reaches 0 with this item still in the off hand, puts HylianShieldItem.item
 * back with the same damage. ItemToolCustom supplies fixed tool values and two main-hand attribute
 * modifiers.
 */
package quavovio.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import quavovio.QuavoVioModElements;
import quavovio.procedures.BlockingHylianShieldToolInInventoryTickProcedure;

@QuavoVioModElements.ModElement.Tag
public class BlockingHylianShieldItem extends QuavoVioModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this field with the item registered as blocking_hylian_shield,
	 * and HylianShieldStartBlockProcedure builds its off-hand stack from it.
	 */
	@ObjectHolder("zelda_craft:blocking_hylian_shield")
	public static final Item item = null;
	public BlockingHylianShieldItem(QuavoVioModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
						// The parent behaviour runs first. The map keys must be exactly entity and
						// itemstack, because the procedure returns early when either value is
						// null.
						super.func_77663_a(itemstack, world, entity, slot, selected);
{
Map<String, Object> $_dependencies = new HashMap<>();
$_dependencies.put("entity", entity);
$_dependencies.put("itemstack", itemstack);
BlockingHylianShieldToolInInventoryTickProcedure.executeProcedure($_dependencies);
}

					}
				}
						.setRegistryName("blocking_hylian_shield"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Passes null where HylianShieldItem passes QuavoVioItemGroup.tab.
			super(new Item.Properties().func_200916_a(null).func_200918_c(99999));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking a block costs 1 point and a hit costs 2. The callback names MAINHAND.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 0;
		}

		/**
		 * Only the MAINHAND slot gets the two ADDITION modifiers of -2 and -4; every other slot
		 * returns the parent map unchanged.
		 */
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
