// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class IForgeRegistry {
	public final Map<String, Item> items = new HashMap<>();

	public void registerAll(Item... items) {
		// A null registry name is stored under null; Forge rejects it.
		for (Item item : items)
			this.items.put(item.registryName, item);
	}
}
