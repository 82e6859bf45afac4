/*
 * Handles taps in the mobile content grid, with the kind fixed at construction. Kind 0 asks
 * ContentRows to turn the tapped item into a GridTarget and acts on its subtype: it opens a
 * details page, opens a nested grid through navigateToMobileGrid, opens a user collection, shows a
 * schedule dialog, or logs a warning. The schedule dialog gets a new instance with kind 1 as its
 * callback, so a show picked there opens its details page as TV content. Both kinds read the
 * argument as a ContentItem.
 */
package com.quadevex.ps.ui.mobile.grid;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContentRows;
import unnamed.ConcatUtils;

public final class GridItemNavigation implements Function1<Object, Unit> {
    public final int kind;
    public final MobileGridFragment fragment;

    public GridItemNavigation(MobileGridFragment mobileGridFragment, int kind) {
        this.kind = kind;
        this.fragment = mobileGridFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        MobileGridFragment mobileGridFragment = this.fragment;
        // The cast happens before the switch, so a non-ContentItem argument fails with
        // ClassCastException whatever the kind.
        ContentItem contentItem = (ContentItem) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(contentItem, "item");
                // Any decision about where an item leads is made in toGridTarget; this method only
                // carries out the target it returns.
                ContentRows.GridTarget gridTarget = ContentRows.INSTANCE.toGridTarget(contentItem);
                // A Placeholder target is ignored and the tap does nothing.
                if (!(gridTarget instanceof ContentRows.GridTarget.Placeholder)) {
                    if (gridTarget instanceof ContentRows.GridTarget.Details) {
                        ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) gridTarget;
                        // The Details target already holds its TMDB id, content type and item, so
                        // no item fields are read again here.
                        NavHostFragment.findNavController(mobileGridFragment).navigate(MobileGridFragmentDirections.Companion.actionMobileGridToDetails(details.getTmdbId(), details.getContentType(), details.getItem()));
                    } else if (gridTarget instanceof ContentRows.GridTarget.NetworkGrid) {
                        ContentRows.GridTarget.NetworkGrid networkGrid = (ContentRows.GridTarget.NetworkGrid) gridTarget;
                        // Nested grids reuse navigateToMobileGrid with a source string
                        // ("network", "trakt_list", "genre", "my_trakt"). Each passes only the
                        // arguments that source uses and leaves the rest empty.
                        mobileGridFragment.navigateToMobileGrid(networkGrid.getTitle(), "network", networkGrid.getNetworkId(), "", "", "", "", "");
                    } else if (gridTarget instanceof ContentRows.GridTarget.TraktListGrid) {
                        ContentRows.GridTarget.TraktListGrid traktListGrid = (ContentRows.GridTarget.TraktListGrid) gridTarget;
                        // A Trakt list grid fills the username, list id and Trakt URL slots and
                        // leaves the network, genre and category slots empty.
                        mobileGridFragment.navigateToMobileGrid(traktListGrid.getTitle(), "trakt_list", "", traktListGrid.getUsername(), traktListGrid.getListId(), traktListGrid.getTraktUrl(), "", "");
                    } else if (gridTarget instanceof ContentRows.GridTarget.GenreGrid) {
                        ContentRows.GridTarget.GenreGrid genreGrid = (ContentRows.GridTarget.GenreGrid) gridTarget;
                        mobileGridFragment.navigateToMobileGrid(genreGrid.getTitle(), "genre", "", "", "", "", genreGrid.getGenreSlug(), "");
                    } else if (gridTarget instanceof ContentRows.GridTarget.MyTraktGrid) {
                        ContentRows.GridTarget.MyTraktGrid myTraktGrid = (ContentRows.GridTarget.MyTraktGrid) gridTarget;
                        mobileGridFragment.navigateToMobileGrid(myTraktGrid.getTitle(), "my_trakt", "", "", "", "", "", myTraktGrid.getCategory());
                    } else if (gridTarget instanceof ContentRows.GridTarget.UserCollectionContent) {
                        NavController navController = NavHostFragment.findNavController(mobileGridFragment);
                        ContentRows.GridTarget.UserCollectionContent collection = (ContentRows.GridTarget.UserCollectionContent) gridTarget;
                        // The collection is sent as a JSON string under the bundle key
                        // "collection_item_json", with its title under "collection_title"; the
                        // collection screen must read the same keys.
                        navController.navigate(R.id.action_global_to_mobileUserCollectionContent, BundleKt.bundleOf(new Pair<>("collection_item_json", collection.getCollectionItemJson()), new Pair<>("collection_title", collection.getTitle())), null);
                    } else if (gridTarget instanceof ContentRows.GridTarget.CalendarDay) {
                        ContentItem contentItem2 = ((ContentRows.GridTarget.CalendarDay) gridTarget).getItem();
                        Context requireContext = mobileGridFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // A calendar day shows a dialog instead of navigating; the kind 1 instance
                        // passed in opens whichever show the dialog hands back.
                        ContentRows.INSTANCE.showScheduleDialog(requireContext, contentItem2, new GridItemNavigation(mobileGridFragment, 1));
                    } else if (!(gridTarget instanceof ContentRows.GridTarget.Unknown)) {
                        // A GridTarget subtype with no branch here throws
                        // NoWhenBranchMatchedException, so each new subtype needs its own branch.
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // An Unknown target only logs a warning with the item's title under the
                        // MobileGridFragment tag and leaves the screen where it is.
                        ConcatUtils.warn("Unknown navigation target for item: ", contentItem.getTitle(), "MobileGridFragment");
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(contentItem, "showItem");
                int tmdbId = contentItem.getTmdbId();
                // Kind 1 always sends "tv" as the content type, whatever type the item itself has.
                NavHostFragment.findNavController(mobileGridFragment).navigate(MobileGridFragmentDirections.Companion.actionMobileGridToDetails(tmdbId, "tv", contentItem));
                return Unit.INSTANCE;
        }
    }
}
