/*
 * Builds a deferred action that opens the source list for one episode, choosing among three paths
 * by a variant fixed in the constructor. Variants 0 and 1 launch the sources screen directly
 * through SourcesActivity.start from a DetailsFragment's context. Variant 1 also turns the
 * fragment's saved progress fraction and the episode runtime into a start position. Any other
 * variant reads an already-absolute position from the mobile view model's UI state and navigates
 * with the fragment's NavController. Every path passes along the content item, season, episode
 * number and the episode's air date.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsDirections;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;
import androidx.navigation.fragment.NavHostFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

/**
 * Opens the sources of an episode. The variant picks the path: 0 starts from the details
 * screen, 1 does the same resuming from saved progress, 2 navigates from the mobile details screen.
 */
public final class EpisodePlaybackAction implements Function0<Unit> {
   /**
    * Selects the branch in invoke; each constructor fixes it, so the three overloads differ only
    * by argument order and fragment type.
    */
   public final int variant;
   public final int seasonNumber;
   public final int episodeNumber;
   /**
    * Held as a plain Fragment and cast back in invoke, to DetailsFragment for variants 0 and 1 and
    * to MobileDetailsFragment otherwise; the constructor that sets the variant also fixes the
    * fragment type, so the cast matches.
    */
   public final Fragment fragment;
   public final TMDBEpisode episode;
   public final ContentItem contentItem;

   public EpisodePlaybackAction(int seasonNumber, int episodeNumber, DetailsFragment fragment, TMDBEpisode episode, ContentItem contentItem) {
      this.variant = 1;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.fragment = fragment;
      this.episode = episode;
      this.contentItem = contentItem;
   }

   public EpisodePlaybackAction(DetailsFragment fragment, ContentItem contentItem, int seasonNumber, int episodeNumber, TMDBEpisode episode) {
      this.variant = 0;
      this.fragment = fragment;
      this.contentItem = contentItem;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.episode = episode;
   }

   public EpisodePlaybackAction(int seasonNumber, int episodeNumber, MobileDetailsFragment fragment, ContentItem contentItem, TMDBEpisode episode) {
      this.variant = 2;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.fragment = fragment;
      this.contentItem = contentItem;
      this.episode = episode;
   }

   @Override
   public final Unit invoke() {
      int variant = this.variant;
      // Stays zero unless a resume position is found, so playback starts from the beginning by
      // default.
      long positionMs = 0L;
      Unit unit = Unit.INSTANCE;
      TMDBEpisode episode = this.episode;
      Fragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            Fragment detailsFragment = (DetailsFragment) fragment;
            Context context = detailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String airDate = episode.getAirDate();
            // This path always starts at position zero and ignores any saved progress.
            SourcesActivity.start(context, this.contentItem, this.seasonNumber, this.episodeNumber, 0L, airDate);
            return unit;
         }
         case 1: {
            DetailsFragment detailsFragment = (DetailsFragment) fragment;
            int season = this.seasonNumber;
            int episodeNumber = this.episodeNumber;
            // saved progress is keyed by season and episode number
            String key = "S" + season + "E" + episodeNumber;
            // The stored value is used as a fraction of the runtime, not as a time; a missing key
            // gives null and leaves the start at zero.
            Float progress = (Float) detailsFragment.episodeProgress.get(key);
            Integer runtime = episode.getRuntime();
            // Runtime is in minutes; a null or non-positive runtime keeps position zero.
            if (progress != null && runtime != null && runtime.intValue() > 0) {
               // The 1000L makes the last multiplication long; for example 45 minutes gives
               // 2,700,000 ms, and a progress of 0.5 then resumes at 1,350,000 ms.
               long runtimeMs = runtime.intValue() * 60 * 1000L;
               positionMs = (long) (progress * runtimeMs);
            }
            Context context = detailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String airDate = episode.getAirDate();
            SourcesActivity.start(context, this.contentItem, season, episodeNumber, positionMs, airDate);
            return unit;
         }
         default: {
            MobileDetailsFragment mobileFragment = (MobileDetailsFragment) fragment;
            int season = this.seasonNumber;
            int episodeNumber = this.episodeNumber;
            String key = "S" + season + "E" + episodeNumber;
            // Reads the current UI state snapshot; unlike variant 1, the saved entry already holds
            // an absolute position in milliseconds.
            MobileDetailsViewModel.EpisodeProgress saved = (MobileDetailsViewModel.EpisodeProgress) ((MobileDetailsViewModel.DetailsUiState) mobileFragment.getViewModel().getUiState()
                  .getValue()).getEpisodeProgressMap().get(key);
            // Falls back to zero when the map has no entry for this episode.
            long resumeMs = saved != null ? saved.getPositionMs() : positionMs;
            String airDate = episode.getAirDate();
            ArgumentsProvider action = MobileDetailsDirections.INSTANCE.actionMobileDetailsToSources(this.contentItem, season, episodeNumber, airDate, resumeMs, false);
                // Hands the action's id and argument bundle to the NavController, so the sources
                // screen opens inside the navigation graph rather than as a separate activity.
                NavHostFragment.findNavController(mobileFragment).navigate(action.getPosition(), action.getArguments());
            return unit;
         }
      }
   }
}
