package com.quadevex.ps.ui.details;

import com.quadevex.ps.data.model.tmdb.TMDBSeason;

import unnamed.Function2Type;
import unnamed.HasLifecycle;
import unnamed.Intrinsics;
import unnamed.SeasonSelectionCallback;
import unnamed.UnitValue;
import unnamed.WithContextHelper;

/**
 * Callback for a season being picked. It receives the season and its position in the selector.
 */
public final class SeasonSelectListener implements Function2Type {
    public final DetailsFragment fragment;
    public final int seasonTab;

    public SeasonSelectListener(DetailsFragment detailsFragment, int i) {
        this.fragment = detailsFragment;
        this.seasonTab = i;
    }

    @Override // unnamed.Function2Type
    public final Object invoke(Object obj, Object obj2) {
        TMDBSeason season = (TMDBSeason) obj;
        int position = ((Integer) obj2).intValue();
        Intrinsics.g(season, "season");
        Number seasonNumber = season.getSeasonNumber();
        // A season with no season number is ignored entirely: nothing loads and the callback is
        // not notified.
        if (seasonNumber != null) {
            int seasonNum = seasonNumber.intValue();
            DetailsFragment detailsFragment = this.fragment;
            HasLifecycle viewLifecycleOwner = detailsFragment.getViewLifecycleOwner();
            Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Episodes load in a scope taken from the view lifecycle owner, not from the fragment
            // itself.
            WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new SeasonEpisodesLoader(detailsFragment, this.seasonTab, 1, seasonNum, true, null), 3);
            SeasonSelectionCallback seasonSelectionCallback = detailsFragment.seasonSelectionCallback;
            if (seasonSelectionCallback != null) {
                // The callback receives the list position, not the season number. The two need not
                // match.
                seasonSelectionCallback.onSeasonSelected(position);
            }
        }
        return UnitValue.INSTANCE;
    }
}
