// Stand-in for Forge's RegistryEvent
package net.minecraftforge.event;

import net.minecraft.util.registry.Registry;
import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
	public static class Register<T> extends RegistryEvent {
		private final Class<?> type;
		private final Registry<T> registry;

		public Register(Class<?> type, Registry<T> registry) { this.type = type; this.registry = registry; }

		/**
		 * Returns a vanilla Registry here, not Forge's IForgeRegistry.
		 */
		public Registry<T> getRegistry() { return registry; }
		public Class<?> getGenericType() { return type; }
	}
}
