// Stand-in for Forge's mod loading
package net.minecraftforge.fml;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.block.Block;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads one mod in a fixed, shortened order ending with MOD-bus events.
 */
public class ModLoader {
	/** Forge's loading steps, in their order; gameDir holds config/. */
	public static Object load(Path gameDir, Class<?> modClass) throws Exception {
		FMLPaths.loadAbsolutePaths(gameDir);
		Class.forName(Biomes.class.getName()); // Minecraft's bootstrap registers the vanilla biomes first
		try (InputStream in = modClass.getResourceAsStream("/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json")) {
			if (in != null) TranslationTextComponent.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
		}
		Object mod = modClass.getConstructor().newInstance();
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only nested classes are scanned and FORGE-bus subscribers skipped, unlike Forge, which
		// scans the whole mod.
		for (Class<?> c : modClass.getDeclaredClasses()) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) modBus.register(c);
		}
		modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(Feature.class, ForgeRegistries.FEATURES));
		modBus.post(new FMLLoadCompleteEvent());
		return mod;
	}
}
