package com.quadevex.ps.ui.mobile.search;

import androidx.navigation.fragment.d;

import com.quadevex.ps.data.model.ContentItem;

import unnamed.as4;
import unnamed.g8a;
import unnamed.pr3;

public final class SearchItemClickHandler implements pr3 {

    public SearchItemClickHandler(MobileSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentItem item = (ContentItem) obj;
        as4.g(item, "item");
        String mediaType = "movie";
        // Only TV_SHOW maps to "tv"; every other item type is sent to details as "movie".
        switch (item.getItemType()) {
            case TV_SHOW:
                mediaType = "tv";
                break;
            default:
                break;
        }
        // The tmdbId comes straight from the item, with no check for a missing or zero id.
        int tmdbId = item.getTmdbId();
        MobileSearchFragmentDirections.ActionMobileSearchToDetails action = new MobileSearchFragmentDirections.ActionMobileSearchToDetails(item, mediaType, tmdbId);
        d.a(fragment).l(action);
        return g8a.a;
    }
    public final MobileSearchFragment fragment;
}
