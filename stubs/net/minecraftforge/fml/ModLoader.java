// Stand-in for Forge.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	/** The classes of the mod folders, and the id of the mod being loaded. */
	public static final List<Class<?>> classes = new ArrayList<>();
	public static String namespace;

	public static void loadMods() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Paths.get(url.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Object file : files.filter(path -> path.toString().endsWith(".class")).toArray()) {
					String name = root.relativize((Path) file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
				}
			}
		}
		for (Class<?> loaded : classes)
			if (loaded.isAnnotationPresent(Mod.class)) {
				namespace = loaded.getAnnotation(Mod.class).value();
				loaded.getConstructor().newInstance();
			}
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Common setup runs before the registry event here; Forge fires registry events first and
		// common setup after them.
		bus.post(new FMLCommonSetupEvent());
		IForgeRegistry registry = new IForgeRegistry();
		// Only the item registry gets an event; Forge posts one for each registry.
		bus.post(new RegistryEvent.Register<Item>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> loaded : classes)
			for (Field field : loaded.getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(field.getModifiers())) {
					// Static final fields: the class's own initializer runs first, or it would put null back.
					unsafe.ensureClassInitialized(loaded);
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							registry.items.get(field.getAnnotation(ObjectHolder.class).value()));
				}
	}
}
