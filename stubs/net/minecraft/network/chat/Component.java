// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
	String getString();
	Style getStyle();
	List<Component> getSiblings();

	static MutableComponent literal(String text) { return new MutableComponent(text); }
	/**
	 * The key is kept as text, untranslated.
	 */
	static MutableComponent translatable(String key) { return new MutableComponent(key); }
	static MutableComponent empty() { return new MutableComponent(""); }
}
