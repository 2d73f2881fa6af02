// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text) { this.text = text; }

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/**
	 * Formats are dropped here; Minecraft applies them to the style.
	 */
	public MutableComponent withStyle(ChatFormatting... formats) { return this; }

	public MutableComponent withStyle(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder string = new StringBuilder(text);
		for (Component sibling : siblings) string.append(sibling.getString());
		return string.toString();
	}

	@Override public Style getStyle() { return style; }
	@Override public List<Component> getSiblings() { return siblings; }
}
