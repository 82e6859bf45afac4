/*
 * Wraps a DetailsFragment and an int code as a Kotlin no-argument function. Code 0 resumes a
 * postponed enter transition. Code 1 works out a resume position from the fragment's saved
 * progress and opens SourcesActivity for the current movie or the selected episode. Any other code
 * calls the fragment's default action. Every fragment field the action reads is taken at invoke
 * time, not when the object is built.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.repository.MoviePlaybackProgress;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

/**
 * Runs one of three fragment actions picked by actionCode; every branch returns
 * Unit.INSTANCE.
 */
public final class DetailsFragmentAction implements Function0<Unit> {

    /**
     * Chooses the branch in invoke: 0 and 1 are special, and every other value falls through to
     * the default action.
     */
    public final int actionCode;

    public final DetailsFragment fragment;

    public DetailsFragmentAction(DetailsFragment detailsFragment, int actionCode) {
        this.actionCode = actionCode;
        this.fragment = detailsFragment;
    }

    @Override
    public final Unit invoke() {
        int action = this.actionCode;
        Unit unitValue = Unit.INSTANCE;
        DetailsFragment detailsFragment = this.fragment;
        switch (action) {
            case 0:
                // getActivity returns null once the fragment is detached, so the transition call
                // is skipped then.
                Activity activity = detailsFragment.getActivity();
                if (activity != null) {
                    activity.startPostponedEnterTransition();
                }
                return unitValue;
            case 1:
                // A null item makes the action do nothing. Item types other than MOVIE or TV_SHOW
                // also start nothing.
                ContentItem contentItem = detailsFragment.contentItem;
                if (contentItem != null) {
                    ContentItem.ItemType itemType = contentItem.getItemType();
                    long positionMs = 0;
                    if (itemType == ContentItem.ItemType.MOVIE) {
                        // Prefers the fragment's runtime in minutes and falls back to parsing the
                        // item's runtime string. A non-numeric string yields null, which leaves
                        // the position at 0.
                        Integer runtimeMinutes = detailsFragment.runtime;
                        if (runtimeMinutes == null) {
                            String runtime = contentItem.getRuntime();
                            runtimeMinutes = runtime != null ? StringsKt.toIntOrNull(runtime) : null;
                        }
                        Float progress = detailsFragment.watchProgress;
                        if (progress != null && runtimeMinutes != null && runtimeMinutes.intValue() > 0) {
                            // Minutes become milliseconds, then are scaled by the fraction
                            // watched: 120 min at 0.25 gives 7,200,000 * 0.25 = 1,800,000 ms.
                            positionMs = (long) (runtimeMinutes.intValue() * 60 * 1000L * progress.floatValue());
                        } else {
                            MoviePlaybackProgress moviePlaybackProgress = detailsFragment.moviePlaybackProgress;
                            if (moviePlaybackProgress != null && runtimeMinutes != null && runtimeMinutes.intValue() > 0) {
                                // Without a fraction, the stored movie progress is asked for a
                                // position, given the full runtime in milliseconds.
                                positionMs = moviePlaybackProgress.getPositionMs(runtimeMinutes.intValue() * 60 * 1000L);
                            }
                        }
                        Context requireContext = detailsFragment.requireContext();
                        // Season and episode are passed as -1 for a movie.
                        SourcesActivity.start(requireContext, contentItem, -1, -1, positionMs, null);
                    } else if (itemType == ContentItem.ItemType.TV_SHOW) {
                        // Key into episodeProgress: season 2, episode 5 gives "S2E5".
                        String episodeKey = "S" + detailsFragment.selectedSeason + "E" + detailsFragment.selectedEpisode;
                        Integer episodeRuntime = detailsFragment.runtime;
                        Integer progressSeason = detailsFragment.progressSeason;
                        int season = detailsFragment.selectedSeason;
                        // The stored progress fraction only applies to the episode it was saved for.
                        boolean positionFound = false;
                        if (progressSeason != null && progressSeason.intValue() == season) {
                            Integer progressEpisode = detailsFragment.progressEpisode;
                            int episode = detailsFragment.selectedEpisode;
                            // Episodes use only the fragment's runtime, with no fallback to the
                            // item string. A null or zero runtime leaves the position at 0.
                            if (progressEpisode != null && progressEpisode.intValue() == episode && detailsFragment.watchProgress != null && episodeRuntime != null && episodeRuntime.intValue() > 0) {
                                positionMs = (long) (episodeRuntime.intValue() * 60 * 1000L * detailsFragment.watchProgress.floatValue());
                                positionFound = true;
                            }
                        }
                        if (!positionFound) {
                            // Per-episode saved fraction, used when the fragment's current
                            // progress is absent or belongs to another episode.
                            Float savedProgress = (Float) detailsFragment.episodeProgress.get(episodeKey);
                            if (savedProgress != null && episodeRuntime != null && episodeRuntime.intValue() > 0) {
                                positionMs = (long) (episodeRuntime.intValue() * 60 * 1000L * savedProgress.floatValue());
                            }
                        }
                        Context requireContext = detailsFragment.requireContext();
                        SourcesActivity.start(requireContext, contentItem, detailsFragment.selectedSeason, detailsFragment.selectedEpisode, positionMs, detailsFragment.airDate);
                    }
                }
                return unitValue;
            default:
                detailsFragment.performDefaultAction();
                return unitValue;
        }
    }
}
