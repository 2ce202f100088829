package quavovio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import quavovio.QuavoVioModElements;
import quavovio.QuavoVioModVariables;
import quavovio.item.HylianShieldItem;

@QuavoVioModElements.ModElement.Tag
public class BlockingHylianShieldToolInInventoryTickProcedure extends QuavoVioModElements.ModElement {
	public BlockingHylianShieldToolInInventoryTickProcedure(QuavoVioModElements instance) {
		super(instance, 4);
	}

	/**
	 * Expects "entity" and "itemstack". A missing key logs and returns. A key present with a null
	 * value returns without a message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BlockingHylianShieldToolInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure BlockingHylianShieldToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double shieldDamage = 0;
		{
			// The swap back needs both a timer of 0 or less and this stack's item in the off hand.
			// Otherwise the else branch lowers the timer by one. Starting from the 40 set at
			// start, 40 calls bring it to 0 and the 41st swaps.
			if ((((entity.getCapability(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuavoVioModVariables.PlayerVariables())).shieldTimer) <= 0
					&& itemstack.func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a).func_77973_b())) {
				// Timer ran out: put the normal shield back in the off hand, keeping its damage
				shieldDamage = itemstack.func_77952_i();
				if (entity instanceof LivingEntity) {
					// Damage was read before this replace because the old stack is gone
					// afterwards. It is then written onto the new off-hand stack.
					ItemStack _setstack = new ItemStack(HylianShieldItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_196085_b((int) shieldDamage);
			} else {
				{
					// Without the capability, the read falls back to a fresh PlayerVariables and
					// the write below is skipped.
					double _setval = (((entity.getCapability(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuavoVioModVariables.PlayerVariables())).shieldTimer) - 1);
					entity.getCapability(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shieldTimer = _setval;
						// The timer is synced right after each write.
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
