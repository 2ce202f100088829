// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
	/**
	 * Extends plain Event and holds an untyped registry, while Forge's version is generic over the
	 * entry type.
	 */
	public static class Register<T> extends Event {
		private final IForgeRegistry registry;
		public Register(IForgeRegistry registry) {
			this.registry = registry;
		}

		public IForgeRegistry getRegistry() {
			return registry;
		}
	}
}
