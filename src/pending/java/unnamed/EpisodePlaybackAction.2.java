package unnamed;

import com.quadevex.ps.ui.mobile.details.MobileDetailsDirections;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;

// The mobile variant of EpisodePlaybackAction: its constructor and its branch of invoke(). They
// go back into EpisodePlaybackAction.java when MobileDetailsFragment is in the build.
public final class EpisodePlaybackAction {
   public EpisodePlaybackAction(int seasonNumber, int episodeNumber, MobileDetailsFragment fragment, ContentItem contentItem, TMDBEpisode episode) {
      this.variant = 2;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.fragment = fragment;
      this.contentItem = contentItem;
      this.episode = episode;
   }

   public final Unit invoke() {
      switch (variant) {
         default: {
            // This covers variant 2, the only value set by the MobileDetailsFragment constructor.
            MobileDetailsFragment mobileFragment = (MobileDetailsFragment) fragment;
            int season = this.seasonNumber;
            int episodeNumber = this.episodeNumber;
            String key = "S" + season + "E" + episodeNumber;
            MobileDetailsViewModel.EpisodeProgress saved = (MobileDetailsViewModel.EpisodeProgress) ((MobileDetailsViewModel.UiState) mobileFragment.getViewModel().uiState
                  .getValue()).episodes.get(key);
            // The mobile state already holds a position in milliseconds and uses it as is. With no
            // entry it falls back to 0.
            long resumeMs = saved != null ? saved.positionMs : positionMs;
            String airDate = episode.getAirDate();
            NavigationHelper.navigate(mobileFragment, MobileDetailsDirections.INSTANCE.actionMobileDetailsToSources(this.contentItem, season, episodeNumber, airDate, resumeMs, false));
            return unit;
         }
      }
   }
}
