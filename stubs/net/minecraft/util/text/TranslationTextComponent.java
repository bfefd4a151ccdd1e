// Stand-in for Minecraft's TranslationTextComponent
package net.minecraft.util.text;

import java.util.*;

public class TranslationTextComponent implements ITextComponent {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

	@Override
	public String getString() {
		// Uses String.format, not vanilla's own placeholder parser.
		return String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}
