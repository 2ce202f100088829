/*
 * Gives every player a shield timer. attachCapabilities adds a fresh PlayerVariables to each
 * PlayerEntity when its capabilities are gathered, and other entities get none. The provider
 * answers only the injected capability, and it answers with itself. init registers the capability
 * so that PLAYER_VARIABLES_CAPABILITY stops being null, and it saves the timer as a single double
 * tag.
 */
package quavovio;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class QuavoVioModVariables {
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	static void init() {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new Capability.IStorage<PlayerVariables>() {
			@Override
			public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
				return DoubleNBT.func_229684_a_(instance.shieldTimer);
			}

			@Override
			public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
				// The cast assumes the tag came from writeNBT above; a tag of any other type
				// throws ClassCastException.
				instance.shieldTimer = ((DoubleNBT) inbt).func_150286_g();
			}
		}, PlayerVariables::new);
	}

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("zelda_craft", "player_variables"), new PlayerVariables());
	}

	public static class PlayerVariables implements ICapabilityProvider {
		public double shieldTimer = 0;

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// The same instance comes back on every lookup, so all callers share one shieldTimer
			// per player.
			return capability == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
		}

		public void syncPlayerVariables(Entity entity) {
			// The client keeps its own copy: it runs the same procedures.
		}
	}
}
