/*
 * Handles taps on the movies screen in two modes, picked by the type given to the constructor.
 * Type 0 treats the argument as a show and opens details as "tv". Every other type resolves the
 * item to a ContentRows grid target and dispatches on its kind: details, one of four grid kinds
 * through navigateToGrid, a user collection screen, a schedule dialog, or a logged unknown. The
 * schedule dialog gets a new type-0 handler on the same fragment.
 */
package com.quadevex.ps.ui.mobile.movies;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.ps.data.model.ContentItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContentRows;
import unnamed.ConcatUtils;

public final class MoviesClickHandler implements Function1<Object, Unit> {

    public MoviesClickHandler(MobileMoviesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any type other than 0 takes the default branch, so 1, 2 and -1 all behave alike.
        switch (this.type) {
            case 0: {
                ContentItem showItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(showItem, "showItem");
                int tmdbId = showItem.getTmdbId();
                // Unlike the default branch, the content type here is fixed and not read from a
                // target.
                MobileMoviesFragmentDirections.ActionMobileMoviesToDetails action = new MobileMoviesFragmentDirections.ActionMobileMoviesToDetails(tmdbId, "tv", showItem);
                NavHostFragment.findNavController(this.fragment).navigate(action);
                break;
            }
            default: {
                ContentItem item = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                ContentRows.GridTarget target = ContentRows.INSTANCE.toGridTarget(item);
                // Placeholder items end the tap here; break leaves the switch and the method still
                // returns Unit.
                if (target instanceof ContentRows.GridTarget.Placeholder) {
                    break;
                } else {
                    boolean isDetails = target instanceof ContentRows.GridTarget.Details;
                    MobileMoviesFragment fragment = this.fragment;

                    if (isDetails) {
                        ContentRows.GridTarget.Details details = (ContentRows.GridTarget.Details) target;
                        int tmdbId = details.getTmdbId();
                        String contentType = details.getContentType();
                        ContentItem contentItem = details.getItem();
                        MobileMoviesFragmentDirections.ActionMobileMoviesToDetails action = new MobileMoviesFragmentDirections.ActionMobileMoviesToDetails(tmdbId, contentType, contentItem);
                        NavHostFragment.findNavController(fragment).navigate(action);
                    } else if (target instanceof ContentRows.GridTarget.NetworkGrid) {
                        ContentRows.GridTarget.NetworkGrid network = (ContentRows.GridTarget.NetworkGrid) target;
                        // Each grid kind passes its title, a kind string and only the fields that
                        // kind uses; the rest stay empty.
                        fragment.navigateToGrid(network.getTitle(), "network", network.getNetworkId(), "", "", "", "", "");
                    } else if (target instanceof ContentRows.GridTarget.TraktListGrid) {
                        ContentRows.GridTarget.TraktListGrid list = (ContentRows.GridTarget.TraktListGrid) target;
                        // Across these calls, the six slots after the kind hold network id,
                        // username, list id, list URL, genre slug and category in that order, and
                        // the list grid fills the second to fourth.
                        fragment.navigateToGrid(list.getTitle(), "trakt_list", "", list.getUsername(), list.getListId(), list.getTraktUrl(), "", "");
                    } else if (target instanceof ContentRows.GridTarget.GenreGrid) {
                        ContentRows.GridTarget.GenreGrid genre = (ContentRows.GridTarget.GenreGrid) target;
                        fragment.navigateToGrid(genre.getTitle(), "genre", "", "", "", "", genre.getGenreSlug(), "");
                    } else if (target instanceof ContentRows.GridTarget.MyTraktGrid) {
                        ContentRows.GridTarget.MyTraktGrid myTrakt = (ContentRows.GridTarget.MyTraktGrid) target;
                        fragment.navigateToGrid(myTrakt.getTitle(), "my_trakt", "", "", "", "", "", myTrakt.getCategory());
                    } else if (target instanceof ContentRows.GridTarget.UserCollectionContent) {
                        // Collections bypass navigateToGrid and use the global collection-content
                        // action, passing the item JSON and title in a bundle under
                        // collection_item_json and collection_title, with no NavOptions.
                        NavController navController = NavHostFragment.findNavController(fragment);
                        Pair[] pairs = new Pair[2];
                        ContentRows.GridTarget.UserCollectionContent collection = (ContentRows.GridTarget.UserCollectionContent) target;
                        String collectionItemJson = collection.getCollectionItemJson();
                        pairs[0] = new Pair<>("collection_item_json", collectionItemJson);
                        String collectionTitle = collection.getTitle();
                        pairs[1] = new Pair<>("collection_title", collectionTitle);
                        navController.navigate(com.quadevex.ps.R.id.action_global_to_mobileUserCollectionContent, BundleKt.bundleOf(pairs), null);
                    } else if (target instanceof ContentRows.GridTarget.CalendarDay) {
                        ContentItem calendarItem = ((ContentRows.GridTarget.CalendarDay) target).getItem();
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached, so a tap after detach fails here before any dialog opens.
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Whatever the dialog passes to this callback goes through the type-0 path
                        // and opens details as "tv".
                        ContentRows.INSTANCE.showScheduleDialog(context, calendarItem, new MoviesClickHandler(fragment, 0));
                    } else {
                        // Unknown is the last expected kind; any other subclass throws
                        // NoWhenBranchMatchedException and is not ignored.
                        if (!(target instanceof ContentRows.GridTarget.Unknown)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The item's title goes into the log message so the unmatched item can be
                        // traced, and nothing changes on screen.
                        ConcatUtils.logConcat("Unknown navigation target for item: ", item.getTitle(), "MobileMoviesFragment");
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
    public final int type;
    public final MobileMoviesFragment fragment;
}
