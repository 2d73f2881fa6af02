package net.zennerex.block;

import com.google.common.collect.ImmutableSet;

import java.util.function.UnaryOperator;

import net.zennerex.mixin.BlockEntityTypeAccessor;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.NotNull;

public class ModBlocks {
    public static final Identifier SOUND_SUPPRESSOR_ID = Identifier.fromNamespaceAndPath("suppressed", "sound_suppressor");
    public static final ResourceKey<@NotNull Block> SOUND_SUPPRESSOR_KEY = ResourceKey.create(Registries.BLOCK, SOUND_SUPPRESSOR_ID);
    /**
     * Copies the calibrated sculk sensor's behaviour. noOcclusion keeps neighbouring faces
     * rendered.
     */
    public static final SoundSuppressorBlock SOUND_SUPPRESSOR = new SoundSuppressorBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.CALIBRATED_SCULK_SENSOR)
                    .noOcclusion()
                    .setId(SOUND_SUPPRESSOR_KEY)
    );

    public static final Identifier CCE_SUPPRESSOR_ID = Identifier.fromNamespaceAndPath("suppressed", "cce_suppressor");
    public static final ResourceKey<@NotNull Block> CCE_SUPPRESSOR_KEY = ResourceKey.create(Registries.BLOCK, CCE_SUPPRESSOR_ID);
    public static final CCESuppressorBlock CCE_SUPPRESSOR = new CCESuppressorBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.SHULKER_BOX)
                    .noOcclusion()
                    .setId(CCE_SUPPRESSOR_KEY)
    );

    public static void register() {
        // The block and item share one id, and the item stacks to 1.
        registerBlock(SOUND_SUPPRESSOR_ID, SOUND_SUPPRESSOR_KEY, SOUND_SUPPRESSOR, properties -> properties.stacksTo(1));
        // The item starts with empty container contents, like a fresh shulker box item.
        registerBlock(CCE_SUPPRESSOR_ID, CCE_SUPPRESSOR_KEY, CCE_SUPPRESSOR,
                properties -> properties.stacksTo(1).component(DataComponents.CONTAINER, ItemContainerContents.EMPTY));

        // Add to the block entity types
        var sculk = (BlockEntityTypeAccessor) BlockEntityType.CALIBRATED_SCULK_SENSOR;
        // The valid-block set is immutable, so it is rebuilt with the old blocks plus this one.
        // Without it the vanilla block entity type does not accept this block.
        sculk.setValidBlocks(ImmutableSet.<Block>builder().addAll(sculk.getValidBlocks()).add(SOUND_SUPPRESSOR).build());
        var shulker = (BlockEntityTypeAccessor) BlockEntityType.SHULKER_BOX;
        shulker.setValidBlocks(ImmutableSet.<Block>builder().addAll(shulker.getValidBlocks()).add(CCE_SUPPRESSOR).build());
    }

    /**
     * Registers the block under blockKey and a BlockItem under the same id.
     * useBlockDescriptionPrefix makes the item use the block's name.
     */
    private static void registerBlock(Identifier id, ResourceKey<@NotNull Block> blockKey, Block block, UnaryOperator<Item.@NotNull Properties> itemProperties) {
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        final ResourceKey<@NotNull Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block,
                itemProperties.apply(new Item.Properties().setId(itemKey).useBlockDescriptionPrefix())));
    }
}
