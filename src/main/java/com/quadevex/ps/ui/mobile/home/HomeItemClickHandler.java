/*
 * Routes a tap on a home item. When the quick-play preference is on and the item has watch
 * progress, it resolves the item to a ContentRows grid target and navigates to the details screen.
 * Otherwise it opens the fragment's context menu for the item and its row. The handler keeps only
 * the fragment and reads its preferences repository, context menu controller and nav controller at
 * tap time.
 */
package com.quadevex.ps.ui.mobile.home;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContentRow;
import unnamed.ContentRows;

/**
 * Handles a tap on a home item within a row and always returns Unit, whichever branch runs.
 */
public final class HomeItemClickHandler implements Function2<Object, Object, Unit> {

    public HomeItemClickHandler(MobileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object itemArg, Object rowArg) {
        ContentItem item = (ContentItem) itemArg;
        ContentRow rowId = (ContentRow) rowArg;
        // Only the item gets a null check, and it runs after the casts, so an argument of the
        // wrong type fails earlier with ClassCastException; rowId goes to showMenu as given.
        Intrinsics.checkNotNullParameter(item, "item");
        MobileHomeFragment fragment = this.fragment;
        // Quick play jumps straight to details for items with progress; otherwise the context menu opens
        if (fragment.getPreferencesRepository().getQuickPlayContinueWatching()
                && item.getWatchProgress() != null) {
            ContentRows.GridTarget target = ContentRows.INSTANCE.toGridTarget(item);
            // With quick play on and progress present, any target kind other than Details ends the
            // tap with no navigation and no menu.
            if (target instanceof ContentRows.GridTarget.Details) {
                ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) target;
                int tmdbId = details.getTmdbId();
                String contentType = details.getContentType();
                ContentItem contentItem = details.getItem();
                MobileHomeDirections.ActionMobileHomeToDetails action = new MobileHomeDirections.ActionMobileHomeToDetails(tmdbId, contentType, contentItem);
                NavHostFragment.findNavController(fragment).navigate(action);
            }
        } else {
            ContextMenuController contextMenuController = fragment.contextMenuController;
            // If the fragment's controller field is still null, Kotlin's helper throws
            // UninitializedPropertyAccessException naming contextMenuController, so the following
            // line is never reached.
            if (contextMenuController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contextMenuController");
                throw null;
            }
            contextMenuController.showMenu(item, rowId);
        }
        return Unit.INSTANCE;
    }
    public final MobileHomeFragment fragment;
}
