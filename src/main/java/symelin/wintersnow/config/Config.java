/*
 * Builds one common spec when the class loads, with snow options defined before date options on a
 * shared builder; loadConfig opens the file at the given path with sync and autosave, replacing it
 * when written, reads it and binds it to the given spec.
 */
package symelin.wintersnow.config;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

	private static final ForgeConfigSpec.Builder common_builder = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec common_config;

	static {
		SnowConfig.init(common_builder);
		DateConfig.init(common_builder);
		common_config = common_builder.build();
	}

	public static void loadConfig(ForgeConfigSpec config, String path) {
		final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
		file.load();
		config.setConfig(file);
	}
}
