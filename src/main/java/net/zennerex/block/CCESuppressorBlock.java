package net.zennerex.block;

import net.zennerex.exception.CCEBoxException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.Nullable;

/**
 * A shulker box that throws a {@link CCEBoxException} when its comparator output is read on the server.
 */
public class CCESuppressorBlock extends ShulkerBoxBlock {
    /**
     * Kept apart from the shulker box's own facing and limited to the four horizontal directions.
     */
    public static final EnumProperty<@NotNull Direction> LECTERN_FACING = EnumProperty.create(
            "lectern_facing", Direction.class, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST);
    public static final BooleanProperty HAS_BOOK = BlockStateProperties.HAS_BOOK;

    public CCESuppressorBlock(BlockBehaviour.Properties properties) {
        // A null colour makes this the undyed shulker box variant.
        super(null, properties);
        registerDefaultState(defaultBlockState().setValue(LECTERN_FACING, Direction.NORTH).setValue(HAS_BOOK, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.@NotNull Builder<@NotNull Block, @NotNull BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(LECTERN_FACING, HAS_BOOK);
    }

    @Override
    protected @NotNull InteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        if (isBook(stack)) {
            // A book toggles HAS_BOOK each use. The stack is neither shrunk nor given a book back.
            boolean addingBook = !state.getValue(HAS_BOOK);
            // The state is written only on the server, and UPDATE_CLIENTS sends it out. The sound
            // plays on both sides with no excluded player.
            if (!level.isClientSide()) {
                level.setBlock(pos, state.setValue(HAS_BOOK, addingBook), Block.UPDATE_CLIENTS);
            }
            // Volume 20 when the book is put in, 0.3 when it is taken out.
            level.playSound(null, pos, addingBook ? SoundEvents.BOOK_PUT : SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, addingBook ? 20 : 0.3f, 1);
            return InteractionResult.SUCCESS;
        } else {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
    }

    private static boolean isBook(ItemStack stack) {
        // Lectern books plus the plain book.
        return stack.is(ItemTags.LECTERN_BOOKS) || stack.is(Items.BOOK);
    }

    @Override
    protected @NotNull ItemStack getCloneItemStack(@NotNull LevelReader level, @NotNull BlockPos pos, @NotNull BlockState state, boolean includeData) {
        ItemStack stack = super.getCloneItemStack(level, pos, state, includeData);
        // Pick-block keeps only HAS_BOOK in the stack's block state. Facing is not copied, and any
        // earlier BLOCK_STATE component is replaced.
        if (state.getValue(HAS_BOOK)) {
            stack.set(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY.with(HAS_BOOK, true));
        }
        return stack;
    }

    @Override
    public @NotNull BlockState getStateForPlacement(@NotNull BlockPlaceContext context) {
        // Faces back toward the placing player. Looking north gives south.
        return super.getStateForPlacement(context).setValue(LECTERN_FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected @NotNull BlockState rotate(@NotNull BlockState state, @NotNull Rotation rotation) {
        // Both the shulker facing and LECTERN_FACING must turn, or they drift apart after a
        // rotated structure placement.
        return super.rotate(state, rotation).setValue(LECTERN_FACING, rotation.rotate(state.getValue(LECTERN_FACING)));
    }

    @Override
    protected @NotNull BlockState mirror(@NotNull BlockState state, @NotNull Mirror mirror) {
        Direction direction = state.getValue(LECTERN_FACING);
        // getRotation gives the turn that maps this direction onto its mirror image. Applying it
        // mirrors LECTERN_FACING the same way as the inherited facing.
        return super.mirror(state, mirror).setValue(LECTERN_FACING, mirror.getRotation(direction).rotate(direction));
    }

    @Override
    protected int getAnalogOutputSignal(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Direction direction) {
        // Every server-side comparator read throws, so the exception leaves whatever update asked
        // for the signal. Clients just get 0.
        if (!level.isClientSide()) {
            throw new CCEBoxException(pos);
        }
        return 0;
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // Empty-hand use only reports success; no container is opened here.
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<@NotNull T> getTicker(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<@NotNull T> blockEntityType) {
        // No ticker on either side, so this block's entity does not tick.
        return null;
    }
}
