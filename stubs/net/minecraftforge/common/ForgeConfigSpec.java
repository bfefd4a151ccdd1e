// Stand-in for Forge's ForgeConfigSpec
package net.minecraftforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private CommentedConfig config;

	/** Options missing, of the wrong type or out of range are written back at their default. */
	public void setConfig(CommentedConfig config) {
		this.config = config;
		boolean corrected = false;
		for (ConfigValue<?> v : values) {
			if (v.accepts(config.get(v.path))) continue;
			config.set(v.path, v.def);
			config.setComment(v.path, v.comment);
			corrected = true;
		}
		if (corrected && config instanceof FileConfig) ((FileConfig) config).save();
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private String comment;

		/**
		 * The comment stays on every later value here, where Forge clears it after each define.
		 */
		public Builder comment(String comment) { this.comment = comment; return this; }

		public BooleanValue define(String path, boolean def) { return add(new BooleanValue(), path, def, null, null); }
		public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(), path, def, min, max); }
		public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(), path, def, min, max); }
		public ForgeConfigSpec build() { return spec; }

		private <T extends Comparable<T>, V extends ConfigValue<T>> V add(V value, String path, T def, T min, T max) {
			value.spec = spec;
			value.path = path;
			value.def = def;
			value.min = min;
			value.max = max;
			value.comment = comment;
			spec.values.add(value);
			return value;
		}
	}

	public static class ConfigValue<T extends Comparable<T>> {
		ForgeConfigSpec spec;
		String path, comment;
		T def, min, max;

		@SuppressWarnings("unchecked")
		private T cast(Object value) { return (T) value; }
		private boolean accepts(Object v) { return def.getClass().isInstance(v) && (min == null || min.compareTo(cast(v)) <= 0 && max.compareTo(cast(v)) >= 0); }
		/**
		 * Before setConfig this fails with a NullPointerException here, where Forge throws an
		 * IllegalStateException saying the config is not loaded.
		 */
		public T get() { return cast(spec.config.get(path)); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {}
	public static class IntValue extends ConfigValue<Integer> {}
	public static class DoubleValue extends ConfigValue<Double> {}
}
