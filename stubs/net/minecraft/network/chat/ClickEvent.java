// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public interface ClickEvent {
	record Custom(Identifier id, Optional<Object> payload) implements ClickEvent {}
}
