/*
 * A world-generation feature that runs once per chunk at position and visits all 256 columns from
 * it, reading the top motion-blocking height of each. In biomes listed in Wintersnow.BIOMES, it
 * first replaces Blocks.field_150432_aD one block below the top with MODICE when doesWaterFreeze
 * allows. It then either turns an existing field_150433_aE into MODSNOW, or places SNOWED_FLOWER
 * in cold spots with a layer count set by the block beneath. Every block write passes flag 2. The
 * method always returns true.
 */
package symelin.wintersnow.util;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import symelin.wintersnow.Wintersnow;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

//Places the mod ice and snow during world generation
public class ModIceSnowFeature extends Feature<NoFeatureConfig> {

    public ModIceSnowFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos position, NoFeatureConfig config) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos belowPos = new BlockPos.MutableBlockPos();

        //Goes through every column of the chunk and places ice and snow in the listed biomes
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                int x = position.func_177958_n() + i;
                int z = position.func_177952_p() + j;
                int y = worldIn.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
                pos.func_181079_c(x, y, z);
                // belowPos is the block just under the top motion-blocking position. That is where
                // surface ice is expected to be.
                belowPos.func_189533_g(pos).func_189534_c(Direction.DOWN,1);

                Biome biome = worldIn.func_180494_b(pos);

                if (Wintersnow.BIOMES.contains(biome)) {

                    if (doesWaterFreeze(biome, worldIn, belowPos))
                        worldIn.func_180501_a(belowPos, Wintersnow.MODICE.func_176223_P(), 2);

                    // Snow is placed only at heights 0..255 with block light below 10.
                    if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && worldIn.func_175642_b(LightType.BLOCK, pos) < 10) {

                        BlockState blockstate = worldIn.func_180495_p(pos);

                        boolean isValidPos = Blocks.field_150433_aE.func_176223_P().func_196955_c(worldIn, pos);
                        // An existing field_150433_aE block at a valid spot is swapped for
                        // MODSNOW, and the column ends there.
                        if (blockstate.func_177230_c() == Blocks.field_150433_aE && isValidPos) {
                            worldIn.func_180501_a(pos, Wintersnow.MODSNOW.func_176223_P(), 2);
                            continue;
                        }

                        //This is the place, where ModSnow gets placed
                        if (biome.func_180626_a(pos) <= 0.14F) {
                            boolean valid = true;
                            BlockPos newpos;
                            // The block above pos is tried first and pos itself second. If
                            // SNOWED_FLOWER fits at neither, nothing is placed in this column.
                            if (Wintersnow.SNOWED_FLOWER.func_176223_P().func_196955_c(worldIn, pos.func_177984_a())) {
                                newpos = pos.func_177984_a();
                            } else if (Wintersnow.SNOWED_FLOWER.func_176223_P().func_196955_c(worldIn, pos)) {
                                newpos = pos;
                            } else {
                                valid = false;
                                newpos = null;
                            }

                            if (valid) {
                                // The SnowBlock.field_176315_a value is 1 by default, 4 on a
                                // SlabBlock and 8 on a StairsBlock.
                                int layers = 1;
                                Block down = worldIn.func_180495_p(newpos.func_177977_b()).func_177230_c();
                                if (down instanceof SlabBlock) {
                                    layers = 4;
                                }
                                if (down instanceof StairsBlock) {
                                    layers = 8;
                                }
                                worldIn.func_180501_a(newpos, Wintersnow.SNOWED_FLOWER.func_176223_P()
                                        .func_206870_a(SnowBlock.field_176315_a, layers), 2);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    //Checks if the block at the position should be replaced by mod ice
    private boolean doesWaterFreeze(Biome biome, IWorldReader worldIn, BlockPos water) {

        // Warm spots return false early, before the height, light and block checks.
        if(biome.func_225486_c(water) >= .15f)
            return false;

        // The height bound comes from the dimension's getHeight instead of a fixed 256. Block
        // light must also be below 10.
        if (water.func_177956_o() >= 0 && water.func_177956_o() < worldIn.func_201675_m().getHeight() && worldIn.func_175642_b(LightType.BLOCK, water) < 10) {
            Block block = worldIn.func_180495_p(water).func_177230_c();
            if (block == Blocks.field_150432_aD) {
                return true;
            }
        }
        return false;
    }
}
