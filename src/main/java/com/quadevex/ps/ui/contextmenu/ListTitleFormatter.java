/*
 * Turns a list option into its display text. An existing list shows its name and item count, such
 * as "Watchlist (12)". The new-list entry shows the localized "new list" string.
 */
package com.quadevex.ps.ui.contextmenu;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.trakt.TraktUserList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListTitleFormatter implements Function1<Object, Object> {
    public final ContextMenuController menu;

    public ListTitleFormatter(ContextMenuController contextMenuController) {
        this.menu = contextMenuController;
    }

    @Override
    public final Object invoke(Object obj) {
        ContextMenuController.ListOption listOption = (ContextMenuController.ListOption) obj;
        if (listOption instanceof ContextMenuController.ListOption.AddToExistingList) {
            TraktUserList traktUserList = ((ContextMenuController.ListOption.AddToExistingList) listOption).getList();
            Integer itemCount = traktUserList.getItemCount();
            // A missing count is shown as 0, for example "Faves (0)".
            int count = itemCount != null ? itemCount.intValue() : 0;
            return traktUserList.getName() + " (" + count + ")";
        }
        // A null option or an unknown subtype throws rather than returning a label.
        if (!(listOption instanceof ContextMenuController.ListOption.AddToNewList)) {
            throw new NoWhenBranchMatchedException();
        }
        String string = this.menu.getContext().getString(R.string.action_new_list);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
