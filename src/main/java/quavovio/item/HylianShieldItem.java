/*
 * Registers the normal shield and starts the block swap. Both use overrides, func_77659_a and
 * func_195939_a, run the parent method first and then pass the player and a stack to
 * HylianShieldStartBlockProcedure. That procedure swaps the off-hand stack for
 * BlockingHylianShieldItem.item and sets shieldTimer to 40, and the blocking item's own procedure
 * later swaps back. ItemToolCustom matches the blocking variant's tool values but places the item
 * in QuavoVioItemGroup.tab.
 */
package quavovio.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import quavovio.QuavoVioModElements;
import quavovio.itemgroup.QuavoVioItemGroup;
import quavovio.procedures.HylianShieldStartBlockProcedure;

@QuavoVioModElements.ModElement.Tag
public class HylianShieldItem extends QuavoVioModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this field, and BlockingHylianShieldToolInInventoryTickProcedure
	 * builds the restored off-hand stack from it.
	 */
	@ObjectHolder("zelda_craft:hylian_shield")
	public static final Item item = null;
	public HylianShieldItem(QuavoVioModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// QuavoVioItemGroup.tab must already be set when this supplier runs, because the
		// constructor reads it. If it runs earlier, the item gets no tab.
		elements.items.add(() -> new ItemToolCustom() {
					public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
						// The stack comes from the parent's result, not from the hand, and that
						// result is returned unchanged. The procedure only swaps when this stack's
						// item equals the off-hand item, so with the shield in the main hand and a
						// sword in the off hand nothing happens.
						ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
						ItemStack itemstack = retval.func_188398_b();
{
Map<String, Object> $_dependencies = new HashMap<>();
$_dependencies.put("entity", entity);
$_dependencies.put("itemstack", itemstack);
HylianShieldStartBlockProcedure.executeProcedure($_dependencies);
}
						return retval;
					}

					// Same hand-off for the context path, using the context's player and stack. If
					// the context's player is null, the procedure returns early without a message,
					// because the key is still present.
					public ActionResultType func_195939_a(ItemUseContext context) {
						ActionResultType retval = super.func_195939_a(context);
						PlayerEntity entity = context.func_195999_j();
						ItemStack itemstack = context.func_195996_i();
{
Map<String, Object> $_dependencies = new HashMap<>();
$_dependencies.put("entity", entity);
$_dependencies.put("itemstack", itemstack);
HylianShieldStartBlockProcedure.executeProcedure($_dependencies);
}
						return retval;
					}
				}
						.setRegistryName("hylian_shield"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(QuavoVioItemGroup.tab).func_200918_c(99999));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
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

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Other slots get the parent map as it is; the main hand adds -2 and -4 as ADDITION
			// modifiers.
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
