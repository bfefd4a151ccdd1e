/*
 * Holds the Forge event subscribers that keep winter blocks consistent. Neighbour notifications
 * swap the vanilla snow and ice states for the mod's blocks. Player ticks scatter SNOWED_FLOWER
 * near players while it is winter and raining. Chunk saves strip mod snow from warm columns after
 * the removeSnow command. World ticks drive the rain-strength animation toward a random target.
 * State is shared through static fields. onEntityPlacedBlock sets iceplaced for BlockUpdate to
 * consume. RemoveSnowCommand sets should_remove_snow for onChunkSave. onWorldTick keeps
 * downfallStrength, exactStrength and prevRainTime across ticks and across every world it is
 * called for.
 */
package symelin.wintersnow.util;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Random;

import symelin.wintersnow.Wintersnow;
import symelin.wintersnow.config.DateConfig;
import symelin.wintersnow.config.SnowConfig;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SnowyDirtBlock;
import net.minecraft.command.CommandSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@SuppressWarnings("WeakerAccess")
public class EventHandler {

    /**
     * This is the target strength for the weather animation, where 0 means no target has been
     * chosen yet.
     */
    public static float downfallStrength = 0;
    /**
     * This is the unrounded strength that is stepped toward downfallStrength. The world's fields
     * receive it rounded to two decimals.
     */
    public static float exactStrength = 0;
    private static final Random RNG = new Random();
    /**
     * This holds the func_76083_p value from the previous world tick, which is used to spot a
     * sudden drop such as a sleep reset.
     */
    private static int prevRainTime;
    /**
     * This is a single flag not tied to any position. Whichever ice neighbour notification comes
     * next clears it and skips the rest of that event.
     */
    private static boolean iceplaced;
    /**
     * removeSnow sets this flag, and it stays true until the next server start.
     */
    public static boolean should_remove_snow = false;


    //Handles the snowy dirt under snow, replaces ice and turns snow into mod snow while it rains
    @SubscribeEvent
    public void BlockUpdate(BlockEvent.NeighborNotifyEvent event) {
        World world = event.getWorld().func_201672_e();
        //Blocks
        Block block = world.func_180495_p(event.getPos()).func_177230_c();
    	BlockPos pos = event.getPos();
        Block blockup = world.func_180495_p(pos.func_177984_a()).func_177230_c();

        // A Blocks.field_150346_d block under either mod snow block is replaced by field_196658_i
        // with its SnowyDirtBlock snowy property set to true.
        if (block == Blocks.field_150346_d) {
            if (blockup == Wintersnow.MODSNOW || blockup == Wintersnow.MODSNOW_BLOCK) {
                world.func_180501_a(pos, Blocks.field_196658_i.func_176223_P().func_206870_a(SnowyDirtBlock.field_196382_a, true), 0);
            }
        }
        
       //prevents snow from despawning snowy dirt blocks under it
        if (event.getState().func_196959_b(SnowyDirtBlock.field_196382_a)) {   		
        	// The state is rewritten only if it has the snowy property and that property is false.
        	// It counts as covered when mod snow is directly above or SNOWED_FLOWER is two blocks
        	// above.
        	if(!event.getState().func_177229_b(SnowyDirtBlock.field_196382_a))
        		if (blockup == Wintersnow.MODSNOW || blockup == Wintersnow.MODSNOW_BLOCK || world.func_180495_p(pos.func_177981_b(2)).func_177230_c() == Wintersnow.SNOWED_FLOWER) {
        			world.func_180501_a(pos, event.getState().func_206870_a(SnowyDirtBlock.field_196382_a, true), 0);
        		}
        }
        
        //Ice
        if (block == Blocks.field_150432_aD) {
			// Ice that an entity just placed is left alone for exactly one notification.
			if (iceplaced) {
				iceplaced = false;
				return;
			}

			// Ice turns into MODICE only when the biome is not tagged OCEAN, freezing is enabled,
			// no adjacent flowing water is found, and the block is the topmost motion-blocking one
			// in its column. Otherwise it becomes field_150355_j, and a neighbour update is fired
			// from that position.
			if (!BiomeDictionary.hasType(world.func_180494_b(pos), BiomeDictionary.Type.OCEAN)
					&& SnowConfig.should_water_freeze.get() && didNotWaterflow(world, pos)
					&& world.func_205770_a(Heightmap.Type.MOTION_BLOCKING, pos).func_177956_o() - 1 == pos.func_177956_o())

				world.func_180501_a(pos, Wintersnow.MODICE.func_176223_P(), 0);
			else {
				world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
				world.func_190524_a(pos, Blocks.field_150355_j, pos);
			}
		}

        //Only runs while it rains or thunders
        if (world.field_73004_o == 0 && world.field_73017_q == 0)
            return;

        //Snow
        if (block == Blocks.field_150433_aE) 
        	world.func_180501_a(pos, Wintersnow.MODSNOW.func_176223_P(), 0);
    }

	/**
	 * Checks five adjacent positions of pos for flowing water, and returns true only if none of
	 * them has any.
	 */
	private static boolean didNotWaterflow(World world, BlockPos pos) {
		return !isFlowingWater(world, pos.func_177977_b()) && !isFlowingWater(world, pos.func_177976_e())
				&& !isFlowingWater(world, pos.func_177978_c()) && !isFlowingWater(world, pos.func_177974_f())
				&& !isFlowingWater(world, pos.func_177968_d());
	}

	/**
	 * Water counts as flowing here when the fluid matches tag field_206959_a and its func_206882_g
	 * value is at most 7.
	 */
	private static boolean isFlowingWater(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_204520_s().func_206884_a(FluidTags.field_206959_a)
				&& world.func_180495_p(pos).func_204520_s().func_206882_g() <= 7;
	}

	/**
	 * This handler only raises iceplaced, and BlockUpdate clears it.
	 */
	@SubscribeEvent
	public void onEntityPlacedBlock(BlockEvent.EntityPlaceEvent e) {
		if (e.getWorld().func_180495_p(e.getPos()).func_177230_c() == Blocks.field_150432_aD)
			iceplaced = true;
	}


    @SubscribeEvent
    public void tick(TickEvent.PlayerTickEvent e) {
    	World worldIn = e.player.func_130014_f_();
        // The handler works only when field_72995_K is false and either weather field is positive.
        // It also returns early outside DateConfig.isWinter.
        if (!worldIn.field_72995_K && (worldIn.field_73004_o > 0 || worldIn.field_73017_q > 0)) {
        	
        	if(!DateConfig.isWinter)
        		return;
        	
        	for (int i = 1; i <= 10; ++i) {

                // Ten tries per tick each pick a chunk offset by -8..8 in both coordinates from
                // the player's chunk fields.
                Chunk chunk = worldIn.func_212866_a_(e.player.field_70176_ah + RNG.nextInt(17) - 8, e.player.field_70164_aj + RNG.nextInt(17) - 8);
                if (worldIn.func_72863_F().func_222865_a(chunk.func_76632_l()) && worldIn.field_73011_w.canDoRainSnowIce(chunk)) {
                	BlockPos pos = worldIn.func_205770_a(Heightmap.Type.MOTION_BLOCKING, worldIn.func_217383_a(chunk.func_76632_l().func_180334_c(), 0, chunk.func_76632_l().func_180333_d(), 15));

                    // A spot is used only if its temperature is below 0.15, its height is in
                    // 3..255 and its block light is below 10. The block above is preferred, and
                    // pos itself is the fallback.
                    if (worldIn.func_180494_b(pos).func_225486_c(pos) < 0.15
                            && pos.func_177956_o() >= 3 && pos.func_177956_o() < 256
                            && worldIn.func_175642_b(LightType.BLOCK, pos) < 10) {
                        if (Wintersnow.SNOWED_FLOWER.func_176223_P().func_196955_c(worldIn, pos.func_177984_a()) && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a)
                            worldIn.func_175656_a(pos.func_177984_a(), Wintersnow.SNOWED_FLOWER.func_176223_P());
                        else if (Wintersnow.SNOWED_FLOWER.func_176223_P().func_196955_c(worldIn, pos) && worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a)
                            worldIn.func_175656_a(pos, Wintersnow.SNOWED_FLOWER.func_176223_P());
                    }
                }
            }
        }
    }
    
    //Snow cleaner
    @SubscribeEvent
    public void onChunkSave(ChunkDataEvent.Save e) {
    	// This handler does nothing until the removeSnow command has set the flag.
    	if (!should_remove_snow) return;

    	if(e.getWorld() == null || e.getChunk() == null) return;
    	World world = e.getWorld().func_201672_e();
		// The chunk is fetched again from the world using the saved chunk's coordinates.
		Chunk chunk = world.func_212866_a_(e.getChunk().func_76632_l().field_77276_a, e.getChunk().func_76632_l().field_77275_b);

    	if (world.func_201675_m() instanceof OverworldDimension) {
    		BlockPos position = chunk.func_76632_l().func_206849_h();
    		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

    		for (int i = 0; i < 16; i++) {
	    		for (int j = 0; j < 16; j++) {
	    			int x = position.func_177958_n() + i;
	    			int z = position.func_177952_p() + j;
	    			int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
	    			pos.func_181079_c(x,y,z);

	    			//Looks for snow and replaces it with air and removes the dirt-snow in their biome
	    			if (world.func_180494_b(pos).func_180626_a(pos) > 0.15) {
	    				// Mod ice under a warm top block is removed and the column is skipped.
	    				// Depending on field_73011_w.func_177500_n(), the ice is destroyed with
	    				// func_217377_a or replaced by field_150355_j with a neighbour update.
	    				if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Wintersnow.MODICE) { //Fixes ice pillars
	    					if (world.field_73011_w.func_177500_n()) {
	    						world.func_217377_a(pos.func_177977_b(), false);
	    					} else {
	    						world.func_175656_a(pos.func_177977_b(), Blocks.field_150355_j.func_176223_P());
								world.func_190524_a(pos.func_177977_b(), Blocks.field_150355_j, pos.func_177977_b());
	    					}
	    					continue;
	    				}
	    				// The scan start moves up onto a flower above it, or down onto a
	    				// MODSNOW_BLOCK below when the heightmap block is not MODSNOW.
	    				if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Wintersnow.SNOWED_FLOWER)
	    					pos.func_189536_c(Direction.UP);
	    				if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Wintersnow.MODSNOW_BLOCK && world.func_180495_p(pos).func_177230_c() != Wintersnow.MODSNOW) {
	    					pos.func_189536_c(Direction.DOWN);
						}

	    				BlockState state = world.func_180495_p(pos);
	    				BlockPos current = pos;
	    				y = pos.func_177956_o();
	    				// Each pass clears the current mod snow block and reads the one below it,
	    				// so a stack of three blocks is removed top to bottom. If pos holds none
	    				// of these blocks, nothing is changed and current stays at pos.
	    				while (state.func_177230_c() == Wintersnow.MODSNOW || state.func_177230_c() == Wintersnow.MODSNOW_BLOCK || state.func_177230_c() == Wintersnow.SNOWED_FLOWER) {
	    					current = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
	    					world.func_175656_a(current, Blocks.field_150350_a.func_176223_P());
	    					state = world.func_180495_p(current.func_177977_b());
	    					y--;
	    				}

	    				// The check steps one block under the cleared column, and one more if that
	    				// block lacks the SnowyDirtBlock property. It then resets the snowy flag
	    				// if it is set.
	    				current = current.func_177977_b();
	    				if(!world.func_180495_p(current).func_196959_b(SnowyDirtBlock.field_196382_a)) current = current.func_177977_b();
	    				BlockState downstate = world.func_180495_p(current);
	    				if (downstate.func_196959_b(SnowyDirtBlock.field_196382_a)
								&& downstate.func_177229_b(SnowyDirtBlock.field_196382_a)) {
							world.func_175656_a(current, downstate.func_206870_a(SnowyDirtBlock.field_196382_a, false));
	    				}
	    			}
	    		}
    			//Swaps the block at the chunk origin
				if (world.func_180495_p(position).func_177230_c() == Blocks.field_196637_U) {
					world.func_175656_a(position, Blocks.field_150357_h.func_176223_P());
				}
	    	}
    	}
    }
    
	/*
	 * That's where the weather change animation is handled.
	 * Allows it to change without constant thunderstorm weather.
	 */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent e) {
    	World worldIn = e.world;
    	WorldInfo info = worldIn.func_72912_H();

    	// The target is drawn from 0.01..1.00, since nextInt(100)+1 gives 1..100 and that is
    	// divided by 100.
    	if(info.func_76083_p() > 1 && downfallStrength == 0)
    		downfallStrength = ((RNG.nextInt(100)+1) / 100f);//Generates the end points of the animation

    	//reseting weather back when sleeping in bed or change it back since there is no Event for it
    	if(prevRainTime > 0 && info.func_76073_f() % 24000 <= 1 && info.func_76083_p() <= 1 && info.func_76071_n() <= 1) {
    		if(!SnowConfig.sleep_reset_weather.get()) {
        		info.func_76080_g(prevRainTime);
        		info.func_76084_b(true);
        		worldIn.field_73004_o = downfallStrength;
    		}else {
    			downfallStrength = 0;
				info.func_176142_i(RNG.nextInt(168_000) + 12_000);
    		}
    	}
    	// The value is stored only after the check above, so that the check compares against the
    	// previous tick.
    	prevRainTime = info.func_76083_p();
    	if(downfallStrength != 0 && info.func_76083_p() <= 1) downfallStrength = 0;
    	// func_76071_n above 1 together with a positive field_73017_q forces the target to full
    	// strength.
    	if(info.func_76071_n() > 1 && worldIn.field_73017_q > 0) downfallStrength = 1;


		if (worldIn.field_73004_o > 0 || worldIn.field_73017_q > 0) {
			float r = worldIn.field_73004_o;

			// A gap of 0.01 or less snaps straight to the target and leaves exactStrength
			// unchanged.
			if (Math.abs(r - downfallStrength) <= 0.01) {
				worldIn.field_73004_o = downfallStrength;
				return;
			}

			// With the default config this is 0.005. If the remaining gap is smaller than one
			// step, all three values jump to the target.
			double speed = SnowConfig.weather_change_speed.get() / 100;
			if (speed > Math.abs(exactStrength - downfallStrength)) {
				exactStrength = downfallStrength;
				worldIn.field_73003_n = downfallStrength;
				worldIn.field_73004_o = downfallStrength;
				return;
			}

			// The step direction comes from the world's rounded value r, but the step is applied
			// to exactStrength.
			if (r > downfallStrength)
				exactStrength -= speed;
			if (r < downfallStrength)
				exactStrength += speed;

			// weird conversion for not getting 0.19999999 values
			worldIn.field_73003_n = (float) Math.round(exactStrength * 100) / 100;
			worldIn.field_73004_o = (float) Math.round(exactStrength * 100) / 100;

		}
	}

	@SubscribeEvent
    public void ServerStarting(FMLServerStartingEvent event) {
    	CommandDispatcher<CommandSource> dispatcher = event.getServer().func_195571_aL().func_197054_a();
    	WeatherstrengthCommand.register(dispatcher);
    	RemoveSnowCommand.register(dispatcher);
    	// This keeps a removeSnow request from an earlier server run from carrying into the new
    	// one.
    	should_remove_snow = false;
    }

}
