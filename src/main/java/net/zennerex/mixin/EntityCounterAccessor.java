/*
 * Gives static access to the shared entity ID counter through getEntityCounter.
 */
package net.zennerex.mixin;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Exposes Entity.ENTITY_COUNTER.
@Mixin(Entity.class)
public interface EntityCounterAccessor {
	@Accessor("ENTITY_COUNTER")
	static AtomicInteger getEntityCounter() {
		// Mixin replaces this body; the error only surfaces if the accessor was not applied.
		throw new AssertionError();
	}
}
