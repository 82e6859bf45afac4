/*
 * Opens the sources screen for one episode of the details screen's content item. It reads the
 * season number, episode number and air date from the stored TMDB episode and passes them, with
 * the item, in a ToSourcesAction to the fragment's NavController.
 */
package com.quadevex.ps.ui.mobile.details;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.ArgumentsProvider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EpisodeNavigationAction implements Function0<Unit> {
    public final MobileDetailsFragment fragment;
    public final ContentItem contentItem;
    public final TMDBEpisode episode;

    public EpisodeNavigationAction(MobileDetailsFragment mobileDetailsFragment, ContentItem contentItem, TMDBEpisode tMDBEpisode) {
        this.fragment = mobileDetailsFragment;
        this.contentItem = contentItem;
        this.episode = tMDBEpisode;
    }

    @Override
    public final Unit invoke() {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        Unit unitValue = Unit.INSTANCE;
        mobileDetailsFragment.getClass();
        TMDBEpisode tMDBEpisode = this.episode;
        Integer seasonNumber = tMDBEpisode.getSeasonNumber();
        // Navigation needs both numbers: if either the season or the episode number is null, the
        // method returns without doing anything.
        if (seasonNumber != null) {
            int intValue = seasonNumber.intValue();
            Integer episodeNumber = tMDBEpisode.getEpisodeNumber();
            if (episodeNumber != null) {
                int intValue2 = episodeNumber.intValue();
                // The air date may be null and is passed on as it is, since only the two numbers
                // are checked.
                String airDate = tMDBEpisode.getAirDate();
                ContentItem contentItem = this.contentItem;
                Intrinsics.checkNotNullParameter(contentItem, "contentItem");
                // For example, season 2 episode 5 with air date d gives ToSourcesAction(item, 2,
                // 5, d, 0L, true).
                ArgumentsProvider action = new MobileDetailsDirections.ToSourcesAction(contentItem, intValue, intValue2, airDate, 0L, true);
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(action.getPosition(), action.getArguments());
            }
        }
        return unitValue;
    }
}
