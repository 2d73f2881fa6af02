package net.zennerex;

/**
 * Set while the item held on the inventory cursor is being rendered.
 */
public final class ItemRenderContext {
    private ItemRenderContext() {}

    /**
     * Plain static flag, not volatile; it stays false until a renderer sets it.
     */
    public static boolean renderingCursor = false;
}
