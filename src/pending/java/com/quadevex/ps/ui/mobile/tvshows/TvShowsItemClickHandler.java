package com.quadevex.ps.ui.mobile.tvshows;

import android.content.Context;

import androidx.navigation.fragment.d;
import androidx.navigation.j;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;

import unnamed.ContentRows;
import unnamed.StringUtils2;
import unnamed.aq6;
import unnamed.as4;
import unnamed.g8a;
import unnamed.j27;
import unnamed.pr3;
import unnamed.wk0;

/**
 * Click callback for TV show items. Variant 0 routes a row item by its resolved target; any other
 * variant opens the item directly as "tv" details.
 */
public final class TvShowsItemClickHandler implements pr3 {
    public final int variant;
    public final MobileTvShowsFragment fragment;

    public TvShowsItemClickHandler(MobileTvShowsFragment mobileTvShowsFragment, int i) {
        this.variant = i;
        this.fragment = mobileTvShowsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ContentItem item = (ContentItem) obj;
                as4.g(item, "item");
                ContentRows.GridTarget target = ContentRows.resolveTarget(item);
                // A placeholder target does nothing, and the call still returns normally.
                if (!(target instanceof ContentRows.GridTarget.Placeholder)) {
                    if (target instanceof ContentRows.GridTarget.Details) {
                        ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) target;
                        int tmdbId = details.tmdbId;
                        String mediaType = details.mediaType;
                        ContentItem contentItem = details.item;
                        // Details use the id, media type and item carried by the target, not the
                        // clicked item's own fields.
                        TvShowsDirections.ActionToDetails actionToDetails = new TvShowsDirections.ActionToDetails(contentItem, mediaType, tmdbId);
                        d.a(this.fragment).l(actionToDetails);
                    } else if (target instanceof ContentRows.GridTarget.NetworkGrid) {
                        ContentRows.GridTarget.NetworkGrid networkGrid = (ContentRows.GridTarget.NetworkGrid) target;
                        // Each grid kind passes its title, a kind string and only its own fields;
                        // every other field stays null.
                        MobileTvShowsFragment.navigateToDetails$default(this.fragment, networkGrid.title, "network", networkGrid.networkId, null, null, null, null, null, 248);
                    } else if (target instanceof ContentRows.GridTarget.TraktListGrid) {
                        ContentRows.GridTarget.TraktListGrid traktListGrid = (ContentRows.GridTarget.TraktListGrid) target;
                        MobileTvShowsFragment.navigateToDetails$default(this.fragment, traktListGrid.title, "trakt_list", null, traktListGrid.username, traktListGrid.listId, traktListGrid.listSort, null, null, 196);
                    } else if (target instanceof ContentRows.GridTarget.GenreGrid) {
                        ContentRows.GridTarget.GenreGrid genreGrid = (ContentRows.GridTarget.GenreGrid) target;
                        MobileTvShowsFragment.navigateToDetails$default(this.fragment, genreGrid.title, "genre", null, null, null, null, genreGrid.genreId, null, 188);
                    } else if (target instanceof ContentRows.GridTarget.MyTraktGrid) {
                        ContentRows.GridTarget.MyTraktGrid myTraktGrid = (ContentRows.GridTarget.MyTraktGrid) target;
                        MobileTvShowsFragment.navigateToDetails$default(this.fragment, myTraktGrid.title, "my_trakt", null, null, null, null, null, myTraktGrid.myTraktType, 124);
                    } else if (target instanceof ContentRows.GridTarget.UserCollectionContent) {
                        j navController = d.a(this.fragment);
                        j27[] pairArr = new j27[2];
                        ContentRows.GridTarget.UserCollectionContent userCollectionContent = (ContentRows.GridTarget.UserCollectionContent) target;
                        pairArr[0] = new j27("collection_item_json", userCollectionContent.itemJson);
                        pairArr[1] = new j27("collection_title", userCollectionContent.title);
                        // Collection content opens through a global action, with the item JSON and
                        // title passed as bundle arguments instead of a typed direction.
                        navController.k(R.id.action_global_to_mobileUserCollectionContent, wk0.a(pairArr), null);
                    } else if (target instanceof ContentRows.GridTarget.CalendarDay) {
                        ContentRows.GridTarget.CalendarDay calendarDay = (ContentRows.GridTarget.CalendarDay) target;
                        Context requireContext = this.fragment.requireContext();
                        as4.f(requireContext, "requireContext(...)");
                        // Shows picked inside the calendar day come back through this class as
                        // variant 1, so each one opens straight as TV details.
                        ContentRows.openCalendarDay(requireContext, calendarDay.item, new TvShowsItemClickHandler(this.fragment, 1));
                    } else {
                        // Any target type not handled above throws; only Unknown is logged and
                        // otherwise ignored.
                        if (!(target instanceof ContentRows.GridTarget.Unknown)) {
                            throw new aq6(0);
                        }
                        StringUtils2.logConcat("Unknown navigation target for item: ", item.getTitle(), "MobileTvShowsFragment");
                    }
                }
                return g8a.a;
            default:
                // Media type is always "tv" here, and the id comes from the clicked item itself.
                ContentItem showItem = (ContentItem) obj;
                as4.g(showItem, "showItem");
                int showTmdbId = showItem.getTmdbId();
                TvShowsDirections.ActionToDetails actionToDetails2 = new TvShowsDirections.ActionToDetails(showItem, "tv", showTmdbId);
                d.a(this.fragment).l(actionToDetails2);
                return g8a.a;
        }
    }
}
