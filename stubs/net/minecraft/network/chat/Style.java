// Minecraft stand-in (colours and formats are not kept: nothing is drawn).
package net.minecraft.network.chat;

public record Style(boolean underlined, ClickEvent clickEvent, HoverEvent hoverEvent) {
	public static final Style EMPTY = new Style(false, null, null);

	public Style withUnderlined(Boolean underlined) { return new Style(underlined, clickEvent, hoverEvent); }
	public Style withClickEvent(ClickEvent clickEvent) { return new Style(underlined, clickEvent, hoverEvent); }
	public Style withHoverEvent(HoverEvent hoverEvent) { return new Style(underlined, clickEvent, hoverEvent); }
	public ClickEvent getClickEvent() { return clickEvent; }
}
