/*
 * Routes a tap on a TV-shows item to where it should lead, with the behavior picked by the variant
 * given at construction. Variant 0 has ContentRows classify the tapped ContentItem into a grid
 * target and then acts on its kind: it opens details, opens a grid listing through the companion's
 * navigateToDetails, opens a user collection by bundle, shows a schedule dialog, or logs an
 * unknown target. Placeholders do nothing. Any other variant treats the object as a show and opens
 * its details as media type "tv". The schedule dialog gets a new variant-1 handler, so a show
 * picked there takes that second path.
 */
package com.quadevex.ps.ui.mobile.tvshows;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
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

public final class TvShowsItemClickHandler implements Function1<Object, Unit> {
    /**
     * Only 0 is handled specially; every other value, including the 1 passed for the schedule
     * dialog, falls to the default branch.
     */
    public final int variant;
    public final MobileTvShowsFragment fragment;

    public TvShowsItemClickHandler(MobileTvShowsFragment mobileTvShowsFragment, int variant) {
        this.variant = variant;
        this.fragment = mobileTvShowsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ContentItem item = (ContentItem) obj;
                // The cast above runs first, so a non-ContentItem argument fails with
                // ClassCastException, while a null passes the cast and is rejected here.
                Intrinsics.checkNotNullParameter(item, "item");
                // This classification decides everything below; a Placeholder target skips every
                // branch and the call returns without effect.
                ContentRows.GridTarget target = ContentRows.INSTANCE.toGridTarget(item);
                if (!(target instanceof ContentRows.GridTarget.Placeholder)) {
                    if (target instanceof ContentRows.GridTarget.Details) {
                        ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) target;
                        int tmdbId = details.getTmdbId();
                        String mediaType = details.getContentType();
                        ContentItem contentItem = details.getItem();
                        // Details carries its own id, content type and item, so the action uses
                        // those rather than the tapped item.
                        TvShowsDirections.ActionToDetails actionToDetails = new TvShowsDirections.ActionToDetails(tmdbId, mediaType, contentItem);
                        NavHostFragment.findNavController(this.fragment).navigate(actionToDetails);
                    } else if (target instanceof ContentRows.GridTarget.NetworkGrid) {
                        ContentRows.GridTarget.NetworkGrid networkGrid = (ContentRows.GridTarget.NetworkGrid) target;
                        // Each grid kind passes its title, a kind string and only its own fields;
                        // every other field stays empty.
                        MobileTvShowsFragment.Companion.navigateToDetails(this.fragment, networkGrid.getTitle(), "network", networkGrid.getNetworkId(), "", "", "", "", "");
                    } else if (target instanceof ContentRows.GridTarget.TraktListGrid) {
                        ContentRows.GridTarget.TraktListGrid traktListGrid = (ContentRows.GridTarget.TraktListGrid) target;
                        MobileTvShowsFragment.Companion.navigateToDetails(this.fragment, traktListGrid.getTitle(), "trakt_list", "", traktListGrid.getUsername(), traktListGrid.getListId(), traktListGrid.getTraktUrl(), "", "");
                    } else if (target instanceof ContentRows.GridTarget.GenreGrid) {
                        ContentRows.GridTarget.GenreGrid genreGrid = (ContentRows.GridTarget.GenreGrid) target;
                        MobileTvShowsFragment.Companion.navigateToDetails(this.fragment, genreGrid.getTitle(), "genre", "", "", "", "", genreGrid.getGenreSlug(), "");
                    } else if (target instanceof ContentRows.GridTarget.MyTraktGrid) {
                        ContentRows.GridTarget.MyTraktGrid myTraktGrid = (ContentRows.GridTarget.MyTraktGrid) target;
                        MobileTvShowsFragment.Companion.navigateToDetails(this.fragment, myTraktGrid.getTitle(), "my_trakt", "", "", "", "", "", myTraktGrid.getCategory());
                    } else if (target instanceof ContentRows.GridTarget.UserCollectionContent) {
                        // The receiving screen has to read the exact bundle keys
                        // collection_item_json and collection_title set below.
                        NavController navController = NavHostFragment.findNavController(this.fragment);
                        Pair[] pairArr = new Pair[2];
                        ContentRows.GridTarget.UserCollectionContent userCollectionContent = (ContentRows.GridTarget.UserCollectionContent) target;
                        pairArr[0] = new Pair<>("collection_item_json", userCollectionContent.getCollectionItemJson());
                        pairArr[1] = new Pair<>("collection_title", userCollectionContent.getTitle());
                        navController.navigate(R.id.action_global_to_mobileUserCollectionContent, BundleKt.bundleOf(pairArr), null);
                    } else if (target instanceof ContentRows.GridTarget.CalendarDay) {
                        ContentRows.GridTarget.CalendarDay calendarDay = (ContentRows.GridTarget.CalendarDay) target;
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // Passing variant 1 makes a pick in the dialog skip classification and
                        // open the show's details directly.
                        ContentRows.INSTANCE.showScheduleDialog(requireContext, calendarDay.getItem(), new TvShowsItemClickHandler(this.fragment, 1));
                    } else {
                        // Every known kind is tested above, so any other target throws, as an
                        // exhaustive Kotlin when would; Unknown is only logged under the
                        // fragment's tag.
                        if (!(target instanceof ContentRows.GridTarget.Unknown)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ConcatUtils.logConcat("Unknown navigation target for item: ", item.getTitle(), "MobileTvShowsFragment");
                    }
                }
                return Unit.INSTANCE;
            default:
                ContentItem showItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(showItem, "showItem");
                int showTmdbId = showItem.getTmdbId();
                // The media type is fixed to "tv" here, unlike variant 0, which takes it from the
                // Details target.
                TvShowsDirections.ActionToDetails actionToDetails2 = new TvShowsDirections.ActionToDetails(showTmdbId, "tv", showItem);
                NavHostFragment.findNavController(this.fragment).navigate(actionToDetails2);
                return Unit.INSTANCE;
        }
    }
}
