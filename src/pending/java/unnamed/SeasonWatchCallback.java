/*
 * Two-argument callback that decides whether a TMDB season counts as watched and sends the result
 * to the details fragment's season watch controller. The first argument must be a TMDBSeason; the
 * second is ignored. A season counts as watched if the Trakt show progress says so, or if a season
 * with that number is in the captured list and the fragment's watched set holds an episode key for
 * it. The result is wrapped in a SeasonWatchedUpdate with the captured position and passed to
 * AnimatedSvgManager.initialize. Every call returns UnitValue.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBSeason;
import com.quadevex.ps.data.model.trakt.TraktShowProgress;
import com.quadevex.ps.ui.details.DetailsFragment;

import java.util.LinkedHashSet;
import java.util.List;

public final class SeasonWatchCallback implements Function2Type {
  public final DetailsFragment fragment;
  public final List seasons;
  public final int position;

  public SeasonWatchCallback(DetailsFragment fragment, List seasons, int position) {
    this.fragment = fragment;
    this.seasons = seasons;
    this.position = position;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    TMDBSeason season = (TMDBSeason) object;
    Integer seasonNumber = season.getSeasonNumber();
    // A season without a number is skipped entirely and nothing is sent.
    if (seasonNumber != null) {
      int number = seasonNumber;
      DetailsFragment detailFragment = this.fragment;
      TraktShowProgress showProgress = detailFragment.showProgress;
      // Missing show progress counts as not watched.
      boolean isSeasonWatched = showProgress != null ? showProgress.isSeasonWatched(number) : false;

      TMDBSeason matchingSeason = null;
      // The first season in the list with the same number is used; the episode check below runs
      // only when one is found.
      for (Object item : seasons) {
        Integer itemNumber = ((TMDBSeason) item).getSeasonNumber();
        if (itemNumber != null && itemNumber.intValue() == number) {
          matchingSeason = (TMDBSeason) item;
          break;
        }
      }

      // A season also counts as watched when any of its episodes ("S<n>E...") is watched.
      boolean anyEpisodeWatched = false;
      if (matchingSeason != null) {
        LinkedHashSet watchedEpisodes = detailFragment.watchedEpisodes;
        if (watchedEpisodes != null && !watchedEpisodes.isEmpty()) {
          for (Object key : watchedEpisodes) {
            // For season 2 the prefix is S2E, so a key like S2E5 matches, but S21E1 does not,
            // because its third character is 1, not E.
            if (StringChecks.startsWith((String) key, "S" + number + "E", false)) {
              anyEpisodeWatched = true;
              break;
            }
          }
        }
      }
      boolean watched = isSeasonWatched || anyEpisodeWatched;

      SeasonWatchController controller = detailFragment.seasonWatchController;
      // Without a controller the watched result is computed but nothing is sent.
      if (controller != null) {
        ContentItem contentItem = detailFragment.contentItem;
        if (contentItem != null) {
          contentItem.getTitle();
        }
        AnimatedSvgManager.initialize(controller.mediaPlayer, null, null,
            new SeasonWatchedUpdate(controller, watched, season, position, null), 3);
      }
    }
    return UnitValue.INSTANCE;
  }
}
