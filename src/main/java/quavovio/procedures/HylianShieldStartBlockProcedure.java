/*
 * Swaps the off-hand normal shield for the blocking one and starts the countdown that
 * BlockingHylianShieldToolInInventoryTickProcedure later uses to swap back. The old shield's
 * damage is carried over across the swap.
 */
package quavovio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import quavovio.QuavoVioModElements;
import quavovio.QuavoVioModVariables;
import quavovio.item.BlockingHylianShieldItem;

@QuavoVioModElements.ModElement.Tag
public class HylianShieldStartBlockProcedure extends QuavoVioModElements.ModElement {
	public HylianShieldStartBlockProcedure(QuavoVioModElements instance) {
		super(instance, 3);
	}

	/**
	 * A missing key prints an error, and a key mapped to null returns silently; in both cases
	 * nothing changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure HylianShieldStartBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure HylianShieldStartBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double shieldDamage = 0;
		{
			// The swap only happens when the passed stack's item equals the off-hand item. An
			// entity that is not a LivingEntity is compared against the empty stack.
			if (itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a).func_77973_b()) {
				// Swap the off-hand shield for the blocking one, keeping its damage, and start the timer
				shieldDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77952_i();
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(BlockingHylianShieldItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_196085_b((int) shieldDamage);
				{
					// Entities without the capability still get the swap but no timer.
					entity.getCapability(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shieldTimer = 40;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
