package com.quadevex.ps.ui.mobile.movies;

import android.content.Context;

import androidx.navigation.fragment.d;
import androidx.navigation.j;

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
 * type 0 treats the argument as a show and builds a "tv" details action. Any other type routes a
 * grid item by the kind of its target.
 */
public final class MoviesClickHandler implements pr3 {

    /**
     * Only 0 selects the show path; every other value, not just 1, selects item routing.
     */
    public MoviesClickHandler(MobileMoviesFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ContentItem showItem = (ContentItem) obj;
                as4.g(showItem, "showItem");
                int tmdbId = showItem.getTmdbId();
                MobileMoviesFragmentDirections.ActionMobileMoviesToDetails action = new MobileMoviesFragmentDirections.ActionMobileMoviesToDetails(showItem, "tv", tmdbId);
                androidx.navigation.fragment.d.a(this.fragment).l(action);
                break;
            }
            default: {
                ContentItem item = (ContentItem) obj;
                as4.g(item, "item");
                ContentRows.GridTarget target = ContentRows.toGridTarget(item);
                // A placeholder target is dropped silently, with no navigation and no log entry.
                if (target instanceof ContentRows.GridTarget.Placeholder) {
                    break;
                } else {
                    boolean isDetails = target instanceof ContentRows.GridTarget.Details;
                    MobileMoviesFragment fragment = this.fragment;

                    if (isDetails) {
                        ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) target;
                        int tmdbId = details.tmdbId;
                        String contentType = details.contentType;
                        ContentItem contentItem = details.item;
                        MobileMoviesFragmentDirections.ActionMobileMoviesToDetails action = new MobileMoviesFragmentDirections.ActionMobileMoviesToDetails(contentItem, contentType, tmdbId);
                        d.a(fragment).l(action);
                    } else if (target instanceof ContentRows.GridTarget.NetworkGrid) {
                        ContentRows.GridTarget.NetworkGrid network = (ContentRows.GridTarget.NetworkGrid) target;
                        // Each grid kind passes its title, a kind string and only the fields that
                        // kind uses; the rest stay null.
                        MobileMoviesFragment.navigateToGrid(fragment, network.title, "network", network.networkId, null, null, null, null, null, 248);
                    } else if (target instanceof ContentRows.GridTarget.TraktListGrid) {
                        ContentRows.GridTarget.TraktListGrid list = (ContentRows.GridTarget.TraktListGrid) target;
                        MobileMoviesFragment.navigateToGrid(fragment, list.title, "trakt_list", null, list.username, list.listId, list.traktUrl, null, null, 196);
                    } else if (target instanceof ContentRows.GridTarget.GenreGrid) {
                        ContentRows.GridTarget.GenreGrid genre = (ContentRows.GridTarget.GenreGrid) target;
                        MobileMoviesFragment.navigateToGrid(fragment, genre.title, "genre", null, null, null, null, genre.genreSlug, null, 188);
                    } else if (target instanceof ContentRows.GridTarget.MyTraktGrid) {
                        ContentRows.GridTarget.MyTraktGrid myTrakt = (ContentRows.GridTarget.MyTraktGrid) target;
                        MobileMoviesFragment.navigateToGrid(fragment, myTrakt.title, "my_trakt", null, null, null, null, null, myTrakt.category, 124);
                    } else if (target instanceof ContentRows.GridTarget.UserCollectionContent) {
                        // Collection content goes as an argument bundle under the keys
                        // "collection_item_json" and "collection_title". Renaming a key changes
                        // what the destination receives.
                        j navController = androidx.navigation.fragment.d.a(fragment);
                        j27[] pairs = new j27[2];
                        ContentRows.GridTarget.UserCollectionContent collection = (ContentRows.GridTarget.UserCollectionContent) target;
                        String collectionItemJson = collection.collectionItemJson;
                        pairs[0] = new j27<>("collection_item_json", collectionItemJson);
                        String collectionTitle = collection.title;
                        pairs[1] = new j27<>("collection_title", collectionTitle);
                        navController.k(com.quadevex.ps.R.id.action_global_to_mobileUserCollectionContent, wk0.a(pairs), null);
                    } else if (target instanceof ContentRows.GridTarget.CalendarDay) {
                        ContentItem calendarItem = ((ContentRows.GridTarget.CalendarDay) target).item;
                        Context context = fragment.requireContext();
                        as4.f(context, "requireContext(...)");
                        // The schedule dialog gets a type-0 handler, so an entry picked there
                        // builds a "tv" details action.
                        ContentRows.showScheduleDialog(context, calendarItem, new MoviesClickHandler(fragment, 0));
                    } else {
                        // Unknown targets are only logged. Any target kind not handled above
                        // throws aq6, so a new kind needs its own branch here.
                        if (!(target instanceof ContentRows.GridTarget.Unknown)) {
                            throw new aq6(0);
                        }
                        StringUtils2.logConcat("Unknown navigation target for item: ", item.getTitle(), "MobileMoviesFragment");
                    }
                }
                break;
            }
        }
        return g8a.a;
    }
    public final int type;
    public final MobileMoviesFragment fragment;
}
