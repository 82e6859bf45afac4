package com.quadevex.ps.ui.mobile.home;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;

import unnamed.ContentRow;
import unnamed.ContentRows;
import unnamed.as4;
import unnamed.ds3;
import unnamed.g8a;

/**
 * Handles a tap on a home item within a row and always returns g8a.a, whichever branch runs.
 */
public final class HomeItemClickHandler implements ds3 {

    public HomeItemClickHandler(MobileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object itemArg, Object rowArg) {
        ContentItem item = (ContentItem) itemArg;
        ContentRow rowId = (ContentRow) rowArg;
        as4.g(item, "item");
        MobileHomeFragment fragment = this.fragment;
        // Quick play jumps straight to details for items with progress; otherwise the context menu opens
        if (fragment.getPreferencesRepository().getQuickPlayContinueWatching()
                && item.getWatchProgress() != null) {
            // Quick play acts only on a Details target. Any other target kind does nothing, and
            // the context menu is not shown either.
            ContentRows.GridTarget target = ContentRows.toGridTarget(item);
            if (target instanceof ContentRows.GridTarget.Details) {
                ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) target;
                int tmdbId = details.tmdbId;
                String contentType = details.contentType;
                ContentItem contentItem = details.item;
                MobileHomeDirections.ActionMobileHomeToDetails action = new MobileHomeDirections.ActionMobileHomeToDetails(contentItem, contentType, tmdbId);
                androidx.navigation.fragment.d.a(fragment).l(action);
            }
        } else {
            // This branch runs when quick play is off or the item has no watch progress.
            ContextMenuController contextMenuController = fragment.contextMenuController;
            if (contextMenuController == null) {
                as4.n("contextMenuHelper");
                throw null;
            }
            contextMenuController.showMenu(item, rowId);
        }
        return g8a.a;
    }
    public final MobileHomeFragment fragment;
}
