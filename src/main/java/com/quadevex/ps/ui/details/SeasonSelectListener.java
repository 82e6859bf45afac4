/*
 * Handles a season being picked on the details screen. It receives the season and its position in
 * the list, tells the fragment to select that season by number, and moves the adapter's highlight
 * to the position. The fragment and adapter must be updated together so the loaded episodes match
 * the highlighted row.
 */
package com.quadevex.ps.ui.details;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.quadevex.ps.data.model.tmdb.TMDBSeason;

import unnamed.SeasonRowAdapter;

public final class SeasonSelectListener implements Function2<TMDBSeason, Integer, Unit> {
    public final DetailsFragment fragment;
    public final int seasonTab;

    public SeasonSelectListener(DetailsFragment detailsFragment, int seasonTab) {
        this.fragment = detailsFragment;
        this.seasonTab = seasonTab;
    }

    @Override
    public final Unit invoke(TMDBSeason season, Integer listPosition) {
        // The position is unboxed before anything else, so a null position throws even when the
        // season is valid.
        int position = listPosition.intValue();
        Intrinsics.checkNotNullParameter(season, "season");
        Number seasonNumber = season.getSeasonNumber();
        // A season without a number is ignored entirely: neither the fragment nor the adapter
        // changes.
        if (seasonNumber != null) {
            int seasonNum = seasonNumber.intValue();
            DetailsFragment detailsFragment = this.fragment;
            // Episodes load in the view lifecycle's scope, not the fragment's.
            detailsFragment.selectSeason(seasonNum);
            SeasonRowAdapter seasonAdapter = detailsFragment.seasonAdapter;
            // Before the adapter exists, only the fragment's selection is updated.
            if (seasonAdapter != null) {
                // The adapter gets the list position, not the season number. The two need not
                // match.
                seasonAdapter.select(position);
            }
        }
        return Unit.INSTANCE;
    }
}
