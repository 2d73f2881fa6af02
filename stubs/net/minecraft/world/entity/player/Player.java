// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final ItemStack[] hands = new ItemStack[2];
	public Object containerMenu;

	public Player(Level level) { super(level); }

	/**
	 * An unset hand gives null here; Minecraft gives an empty stack.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	public void openItemGui(ItemStack stack, InteractionHand hand) {}
}
