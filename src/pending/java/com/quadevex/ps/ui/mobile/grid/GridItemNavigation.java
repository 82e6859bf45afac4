package com.quadevex.ps.ui.mobile.grid;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;

import unnamed.BundleFactory;
import unnamed.ContentRows;
import unnamed.Intrinsics;
import unnamed.NavigationHelper;
import unnamed.NoWhenBranchException;
import unnamed.SingleArgFunction;
import unnamed.StringUtils2;
import unnamed.TwoTuple;
import unnamed.UnitValue;

/**
 * Handles a tapped grid item. Kind 0 resolves the item to a grid target and navigates by the
 * target's type. Any other kind opens the item's details as "tv"; the schedule dialog calls back
 * with that kind.
 */
public final class GridItemNavigation implements SingleArgFunction {
    public final int kind;
    public final MobileGridFragment fragment;

    public GridItemNavigation(MobileGridFragment mobileGridFragment, int i) {
        this.kind = i;
        this.fragment = mobileGridFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MobileGridFragment mobileGridFragment = this.fragment;
        ContentItem contentItem = (ContentItem) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(contentItem, "item");
                ContentRows.GridTarget gridTarget = ContentRows.toGridTarget(contentItem);
                // Placeholder items do nothing when tapped.
                if (!(gridTarget instanceof ContentRows.GridTarget.Placeholder)) {
                    if (gridTarget instanceof ContentRows.GridTarget.Details) {
                        ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) gridTarget;
                        NavigationHelper.navigate(mobileGridFragment, new MobileGridFragmentDirections.ActionMobileGridToDetails(details.item, details.contentType, details.tmdbId));
                    } else if (gridTarget instanceof ContentRows.GridTarget.NetworkGrid) {
                        ContentRows.GridTarget.NetworkGrid networkGrid = (ContentRows.GridTarget.NetworkGrid) gridTarget;
                        // Nested grids reuse navigateToMobileGrid$default with a source string
                        // ("network", "trakt_list", "genre", "my_trakt"). Each passes only the
                        // arguments that source uses and leaves the rest null.
                        MobileGridFragment.navigateToMobileGrid$default(mobileGridFragment, networkGrid.title, "network", networkGrid.networkId, null, null, null, null, null, 248);
                    } else if (gridTarget instanceof ContentRows.GridTarget.TraktListGrid) {
                        ContentRows.GridTarget.TraktListGrid traktListGrid = (ContentRows.GridTarget.TraktListGrid) gridTarget;
                        MobileGridFragment.navigateToMobileGrid$default(mobileGridFragment, traktListGrid.title, "trakt_list", null, traktListGrid.username, traktListGrid.listId, traktListGrid.traktUrl, null, null, 196);
                    } else if (gridTarget instanceof ContentRows.GridTarget.GenreGrid) {
                        ContentRows.GridTarget.GenreGrid genreGrid = (ContentRows.GridTarget.GenreGrid) gridTarget;
                        MobileGridFragment.navigateToMobileGrid$default(mobileGridFragment, genreGrid.title, "genre", null, null, null, null, genreGrid.genreSlug, null, 188);
                    } else if (gridTarget instanceof ContentRows.GridTarget.MyTraktGrid) {
                        ContentRows.GridTarget.MyTraktGrid myTraktGrid = (ContentRows.GridTarget.MyTraktGrid) gridTarget;
                        MobileGridFragment.navigateToMobileGrid$default(mobileGridFragment, myTraktGrid.title, "my_trakt", null, null, null, null, null, myTraktGrid.category, 124);
                    } else if (gridTarget instanceof ContentRows.GridTarget.UserCollectionContent) {
                        NavController navController = FragmentKt.findNavController(mobileGridFragment);
                        ContentRows.GridTarget.UserCollectionContent collection = (ContentRows.GridTarget.UserCollectionContent) gridTarget;
                        // User collections go through a global action with a bundle. It carries
                        // the collection item as JSON under "collection_item_json" and its title
                        // under "collection_title".
                        navController.navigate(R.id.action_global_to_mobileUserCollectionContent, BundleFactory.create(new TwoTuple("collection_item_json", collection.collectionItemJson), new TwoTuple("collection_title", collection.title)), null);
                    } else if (gridTarget instanceof ContentRows.GridTarget.CalendarDay) {
                        ContentItem contentItem2 = ((ContentRows.GridTarget.CalendarDay) gridTarget).item;
                        Context requireContext = mobileGridFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // Calendar days open a schedule dialog instead of navigating. Picking a
                        // show there calls back into this class with kind 1.
                        ContentRows.showScheduleDialog(requireContext, contentItem2, new GridItemNavigation(mobileGridFragment, 1));
                    } else if (!(gridTarget instanceof ContentRows.GridTarget.Unknown)) {
                        throw new NoWhenBranchException(0);
                    } else {
                        StringUtils2.warn("Unknown navigation target for item: ", contentItem.getTitle(), "MobileGridFragment");
                    }
                }
                return UnitValue.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(contentItem, "showItem");
                int tmdbId = contentItem.getTmdbId();
                // The content type is fixed to "tv" here rather than taken from the item's type.
                NavigationHelper.navigate(mobileGridFragment, new MobileGridFragmentDirections.ActionMobileGridToDetails(contentItem, "tv", tmdbId));
                return UnitValue.INSTANCE;
        }
    }
}
