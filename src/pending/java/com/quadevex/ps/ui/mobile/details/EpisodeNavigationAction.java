package com.quadevex.ps.ui.mobile.details;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;

import unnamed.Intrinsics;
import unnamed.NavigationHelper;
import unnamed.ResultProvider;
import unnamed.UnitValue;

/**
 * Opens the sources screen for one episode of the given content item.
 */
public final class EpisodeNavigationAction implements ResultProvider {
    public final MobileDetailsFragment fragment;
    public final ContentItem contentItem;
    public final TMDBEpisode episode;

    public EpisodeNavigationAction(MobileDetailsFragment mobileDetailsFragment, ContentItem contentItem, TMDBEpisode tMDBEpisode) {
        this.fragment = mobileDetailsFragment;
        this.contentItem = contentItem;
        this.episode = tMDBEpisode;
    }

    @Override
    public final Object invoke() {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        UnitValue unitValue = UnitValue.INSTANCE;
        mobileDetailsFragment.getClass();
        TMDBEpisode tMDBEpisode = this.episode;
        Integer seasonNumber = tMDBEpisode.getSeasonNumber();
        // Does nothing unless the episode has both a season number and an episode number. The air
        // date may be null and is passed on as is.
        if (seasonNumber != null) {
            int intValue = seasonNumber.intValue();
            Integer episodeNumber = tMDBEpisode.getEpisodeNumber();
            if (episodeNumber != null) {
                int intValue2 = episodeNumber.intValue();
                String airDate = tMDBEpisode.getAirDate();
                ContentItem contentItem = this.contentItem;
                Intrinsics.checkNotNullParameter(contentItem, "contentItem");
                NavigationHelper.navigate(mobileDetailsFragment, new MobileDetailsDirections.ToSourcesAction(contentItem, intValue, intValue2, airDate, 0L, true));
            }
        }
        return unitValue;
    }
}
