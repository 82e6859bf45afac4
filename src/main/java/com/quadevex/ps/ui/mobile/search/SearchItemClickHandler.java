/*
 * Opens details for a tapped search result and takes the media type from the item type: TV_SHOW
 * maps to "tv", and every other item type falls back to "movie".
 */
package com.quadevex.ps.ui.mobile.search;

import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.ps.data.model.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemClickHandler implements Function1<Object, Unit> {

    public SearchItemClickHandler(MobileSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ContentItem item = (ContentItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        String mediaType = "movie";
        // Switching on an enum throws NullPointerException if getItemType returns null, so such an
        // item fails before any navigation.
        switch (item.getItemType()) {
            case TV_SHOW:
                mediaType = "tv";
                break;
            default:
                break;
        }
        int tmdbId = item.getTmdbId();
        androidx.navigation.NavDirections action = MobileSearchFragmentDirections.Companion.actionMobileSearchToDetails(tmdbId, mediaType, item);
        NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }
    public final MobileSearchFragment fragment;
}
