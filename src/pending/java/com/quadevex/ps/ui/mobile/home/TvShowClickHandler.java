package com.quadevex.ps.ui.mobile.home;

import com.quadevex.ps.data.model.ContentItem;

import unnamed.as4;
import unnamed.g8a;
import unnamed.pr3;

/**
 * Builds the details action for a show item and always passes content type "tv", whatever the
 * item's own type is.
 */
public final class TvShowClickHandler implements pr3 {

    public TvShowClickHandler(MobileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentItem showItem = (ContentItem) obj;
        as4.g(showItem, "showItem");
        int tmdbId = showItem.getTmdbId();
        MobileHomeDirections.ActionMobileHomeToDetails action = new MobileHomeDirections.ActionMobileHomeToDetails(showItem, "tv", tmdbId);
        androidx.navigation.fragment.d.a(fragment).l(action);
        return g8a.a;
    }
    public final MobileHomeFragment fragment;
}
