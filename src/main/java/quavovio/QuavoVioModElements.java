/*
 * Starts the mod: the constructor builds the mod elements, hands each this object, orders them by
 * sortid and runs initElements on each, then subscribes this object to the mod event bus and the
 * static handlers of QuavoVioModVariables to the game bus. Common setup then registers the player
 * capability, and the item registry event turns the suppliers gathered in items into registered
 * items.
 */
package quavovio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import quavovio.item.BlockingHylianShieldItem;
import quavovio.item.HylianShieldItem;
import quavovio.item.MasterSwordItem;
import quavovio.itemgroup.QuavoVioItemGroup;
import quavovio.procedures.BlockingHylianShieldToolInInventoryTickProcedure;
import quavovio.procedures.HylianShieldStartBlockProcedure;

@Mod("zelda_craft")
public class QuavoVioModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public QuavoVioModElements() {
		List<ModElement> elements = Arrays.asList(new MasterSwordItem(this), new HylianShieldItem(this), new BlockingHylianShieldItem(this),
				new HylianShieldStartBlockProcedure(this), new BlockingHylianShieldToolInInventoryTickProcedure(this), new QuavoVioItemGroup(this));
		// List.sort is stable, so elements with equal sortid keep the order they are listed in
		// above.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(QuavoVioModVariables.class);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Forge injects capabilities only after construction.
		QuavoVioModVariables.init();
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, at registration time, so it must be able to yield its
		// item by then; an empty list registers nothing.
		event.getRegistry().registerAll(items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	public static class ModElement {
		public @interface Tag {
		}

		protected final QuavoVioModElements elements;
		protected final int sortid;
		public ModElement(QuavoVioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
