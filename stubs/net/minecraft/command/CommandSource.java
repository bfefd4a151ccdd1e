// Stand-in for Minecraft's CommandSource
package net.minecraft.command;

import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class CommandSource {
	private final World world;
	private final int level;
	private final Consumer<ITextComponent> feedback;

	public CommandSource(World world, int permissionLevel, Consumer<ITextComponent> feedback) {
		this.world = world;
		this.level = permissionLevel;
		this.feedback = feedback;
	}

	public boolean func_197034_c(int level) { return this.level >= level; }
	public World func_197023_e() { return world; }
	/**
	 * allowLogging is ignored; Minecraft also relays such feedback to operators.
	 */
	public void func_197030_a(ITextComponent message, boolean allowLogging) { feedback.accept(message); }
	public void func_197021_a(ITextComponent message) { feedback.accept(message); }
}
