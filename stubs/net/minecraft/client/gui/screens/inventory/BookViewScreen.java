// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.ItemStack;

public class BookViewScreen extends Screen {
	private BookAccess bookAccess;
	private int currentPage;

	public BookViewScreen(BookAccess bookAccess) { this.bookAccess = bookAccess; }

	public BookAccess getBookAccess() { return bookAccess; }

	public void setBookAccess(BookAccess bookAccess) {
		this.bookAccess = bookAccess;
		setPage(currentPage);
	}

	public boolean setPage(int page) {
		int clamped = Math.max(0, Math.min(page, bookAccess.pages().size() - 1));
		boolean changed = clamped != currentPage;
		currentPage = clamped;
		return changed;
	}

	public boolean handleComponentClicked(Style style) {
		return style.getClickEvent() != null && handleClickEvent(style.getClickEvent());
	}

	/**
	 * This always returns false here, whereas Minecraft's book screen handles page-change clicks.
	 */
	protected boolean handleClickEvent(ClickEvent event) { return false; }

	public record BookAccess(List<Component> pages) {
		public static BookAccess fromItem(ItemStack stack) {
			// Only written books work here, whereas Minecraft also reads writable books.
			return new BookAccess(stack.get(DataComponents.WRITTEN_BOOK_CONTENT).pages().stream().map(Filterable::raw).toList());
		}
	}
}
