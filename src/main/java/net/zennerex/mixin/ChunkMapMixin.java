package net.zennerex.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.zennerex.command.ToggleCommand;
import net.zennerex.exception.EntityIdException;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ChunkMap.class)
public class ChunkMapMixin {
    // When collisions are allowed, adding an entity whose ID is already tracked throws an EntityIdException
    @Final
    @Shadow
    private Int2ObjectMap<?> entityMap;

    //Really hacky solution that relies on the fact that there is only one containsKey()
    @WrapOperation(
            method = "addEntity",
            at = @At(value = "INVOKE", target = "Lit/unimi/dsi/fastutil/ints/Int2ObjectMap;containsKey(I)Z")
    )
    private boolean dapple$addEntity(
            Int2ObjectMap<?> map,
            int key,
            Operation<Boolean> original,
            Entity entity
    ) {
        // The vanilla lookup always runs. When collisions are off or the ID is free, its result is
        // returned unchanged.
        var contains = original.call(map, key);
        if (contains && ToggleCommand.allowCollisions) {
            // The entry exists because containsKey was true, so the lookup finds the tracked entry
            // holding the entity already using this ID.
            Entity existing = ((TrackedEntityAccessor) entityMap.get(key)).getEntity();
            // The new entity is passed along so both appear in the exception.
            throw new EntityIdException(key, existing, entity);
        }
        return contains;
    }
}
