/*
 * Sets up a standalone world for the mod: after the mod loader runs, it builds a world whose
 * generator gives every chunk the same four ground layers and one biome, pre-generates chunks,
 * adds a player and posts the server-starting event. Ticks, console commands and the final save
 * each hold the world's monitor, so none of them overlap; end of input interrupts the ticker and
 * saves.
 */
package symelin.wintersnow.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.Arrays;

import symelin.wintersnow.Wintersnow;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/** The host's part: a flat plains world and a player, ticked 20 times a second; each input line runs as a console command. */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		ModLoader.load(Paths.get(""), Wintersnow.class);
		Block[] ground = {Blocks.field_150357_h, Blocks.field_150346_d, Blocks.field_150346_d, Blocks.field_196658_i};
		World world = new World(new OverworldDimension(), (w, chunk) -> {
			Arrays.fill(chunk.func_201590_e(), Biomes.field_76772_c);
			// Covers four 16 by 16 layers: i & 15 is x, i >> 4 & 15 is z and i >> 8 is y, which
			// also indexes ground, so i = 600 gives x 8, z 5, y 2. Flag 2 has no bit 1, so no
			// neighbour event is posted.
			for (int i = 0; i < 1024; i++)
				w.func_180501_a(chunk.func_76632_l().func_206849_h().func_177982_a(i & 15, i >> 8, i >> 4 & 15), ground[i >> 8].func_176223_P(), 2);
		});
		for (int i = 0; i < 17 * 17; i++) world.func_212866_a_(i % 17 - 8, i / 17 - 8);
		world.players.add(new PlayerEntity(world, 0, 0));
		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		CommandSource console = new CommandSource(world, 4, message -> System.out.println(message.getString()));
		Thread ticks = new Thread(() -> {
			try {
				// next moves 50 ms per tick from the start time, so a late tick gets a zero sleep
				// and the ticks after it run at once to catch up.
				for (long next = System.currentTimeMillis(); ; next += 50) {
					synchronized (world) {
						world.tick();
					}
					Thread.sleep(Math.max(0, next + 50 - System.currentTimeMillis()));
				}
			} catch (InterruptedException e) {
				// stopped
			}
		});
		ticks.setDaemon(true);
		ticks.start();
		System.out.println("Server started");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
			if (!line.trim().isEmpty()) synchronized (world) {
				server.func_195571_aL().func_197059_a(console, line);
			}
		synchronized (world) {
			ticks.interrupt();
			world.save();
		}
		System.out.println("Server stopped");
	}
}
