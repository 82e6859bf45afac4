/*
 * Opens the details screen for a tapped show. It takes the item's tmdbId, fixes the content type
 * to "tv" whatever the item's own type is, and navigates with the item through the fragment's nav
 * controller.
 */
package com.quadevex.ps.ui.mobile.home;

import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.ps.data.model.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TvShowClickHandler implements Function1<Object, Unit> {

    public TvShowClickHandler(MobileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // An argument that is not a ContentItem fails at this cast before the null check runs.
        ContentItem showItem = (ContentItem) obj;
        Intrinsics.checkNotNullParameter(showItem, "showItem");
        int tmdbId = showItem.getTmdbId();
        MobileHomeDirections.ActionMobileHomeToDetails action = new MobileHomeDirections.ActionMobileHomeToDetails(tmdbId, "tv", showItem);
        NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }
    public final MobileHomeFragment fragment;
}
