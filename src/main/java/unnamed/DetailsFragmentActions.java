/*
 * Routes callbacks from the details screen's season row, content rows and episode list back to the
 * DetailsFragment that created the action. The behaviour is picked by an index fixed at
 * construction: indices 0 to 5 each select a case, and any other index runs the default branch,
 * which clears the saved progress for one episode. The cases read and write shared fragment state:
 * the selected-episode set, the episode progress map and the episode adapter. Case 5 and the
 * default branch also keep the adapter's copies of that state in step with the fragment before
 * redrawing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ImageView;

import com.quadevex.ps.DetailsActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.data.model.tmdb.TMDBSeason;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.details.DetailsFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single class serves several two-argument callbacks. The caller must pass arguments of the
 * types that the chosen index casts to, or invoke throws ClassCastException.
 */
public final class DetailsFragmentActions implements Function2<Object, Object, Unit> {
	@Override
	public final Unit invoke(Object p1, Object p2) {
		DetailsFragment fragment = this.fragment;

		switch (this.index) {
			case 0:
				// Case 0 ignores a season that has no number, so neither the fragment's selection
				// nor the highlighted position changes.
				TMDBSeason season = (TMDBSeason) p1;
				int position = (Integer) p2;

				Intrinsics.checkNotNullParameter(season, "season");

				Integer seasonNumber = season.getSeasonNumber();
				if (seasonNumber != null) {
					int seasonNum = seasonNumber;
					fragment.selectSeason(seasonNum);

					// The adapter highlight is updated only after the fragment has switched
					// season, and this step is skipped if the adapter has not been created yet.
					SeasonRowAdapter seasonAdapter = fragment.seasonAdapter;
					if (seasonAdapter != null) {
						seasonAdapter.select(position);
					}
				}
				return Unit.INSTANCE;

			case 1:
				// Cases 1 and 3 are identical: the ImageView is only null-checked, and the item
				// alone decides which details screen opens.
				ContentItem item = (ContentItem) p1;
				ImageView poster = (ImageView) p2;

				Intrinsics.checkNotNullParameter(item, "item");
				Intrinsics.checkNotNullParameter(poster, "<unused var>");

				// requireContext throws if the fragment is no longer attached, so a click that
				// arrives after detach fails here instead of launching.
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
				DetailsActivity.DetailsIntents.launch(context, item);

				return Unit.INSTANCE;

			case 2:
				item = (ContentItem) p1;

				Intrinsics.checkNotNullParameter(item, "item");

				// Cases 2 and 4 show the context menu only for items whose isContent is true, and
				// other items are ignored. The menu helper is a late-initialized property, so a
				// call made before it is set throws.
				if (item.isContent()) {
					ContextMenuController contextMenuController = fragment.contextMenuHelper;
					if (contextMenuController == null) {
						Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
						throw null;
					}
					contextMenuController.showMenu(item, null);
				}

				return Unit.INSTANCE;

			case 3:
				item = (ContentItem) p1;
				poster = (ImageView) p2;

				Intrinsics.checkNotNullParameter(item, "item");
				Intrinsics.checkNotNullParameter(poster, "<unused var>");

				Context activityContext = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(activityContext, "requireContext(...)");
				DetailsActivity.DetailsIntents.launch(activityContext, item);

				return Unit.INSTANCE;

			case 4:
				item = (ContentItem) p1;

				Intrinsics.checkNotNullParameter(item, "item");

				if (item.isContent()) {
					ContextMenuController contextMenuController = fragment.contextMenuHelper;
					if (contextMenuController == null) {
						Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
						throw null;
					}
					contextMenuController.showMenu(item, null);
				}

				return Unit.INSTANCE;

			case 5: {
				// In case 5, p1 is a season number and p2 says whether the whole season is being
				// checked or unchecked.
				int seasonNumberP1 = (Integer) p1;
				boolean selected = (Boolean) p2;

				TvEpisodeAdapter episodeAdapter = fragment.episodeAdapter;
				Set<String> selectedEpisodeKeys = fragment.selectedEpisodeKeys;

				if (episodeAdapter != null) {
					List<TMDBEpisode> episodes = episodeAdapter.episodes;
					int size = episodes.size();

					// The indexed loop uses getOrNull to skip missing slots. Episodes whose season
					// is null never match.
					for (int i = 0; i < size; i++) {
						TMDBEpisode episode = CollectionsKt.getOrNull(episodes, i);
						if (episode == null) continue;

						Integer episodeSeason = episode.getSeasonNumber();
						if (episodeSeason != null && episodeSeason == seasonNumberP1) {
							// Keys take the form S2E5 for season 2, episode 5. The default branch
							// builds its progress keys in the same format.
							String key = "S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber();
							if (selected) {
								selectedEpisodeKeys.add(key);
							} else {
								selectedEpisodeKeys.remove(key);
							}
						}
					}
				}

				// The same season filter is applied a second time, now to the adapter's watched
				// set. As a result, checking a season marks every episode in it as watched, and
				// unchecking it clears them all.
				TvEpisodeAdapter adapter = fragment.episodeAdapter;
				if (adapter != null) {
					Set<String> watchedEpisodes = adapter.watchedEpisodes;
					Iterable<TMDBEpisode> episodes = adapter.episodes;

					ArrayList<TMDBEpisode> seasonEpisodes = new ArrayList<>();
					for (TMDBEpisode episode : episodes) {
						Integer episodeSeasonNumber = episode.getSeasonNumber();
						if (episodeSeasonNumber != null && episodeSeasonNumber == seasonNumberP1) {
							seasonEpisodes.add(episode);
						}
					}

					for (TMDBEpisode episode : seasonEpisodes) {
						String key = "S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber();
						if (selected) {
							watchedEpisodes.add(key);
						} else {
							watchedEpisodes.remove(key);
						}
					}

					// Every row is redrawn, because any number of rows may have changed.
					adapter.notifyDataSetChanged();
				}

				return Unit.INSTANCE;
			}

			default: {
				// In the default branch, p1 is the season and p2 the episode; for example, 3 and 7
				// give the key S3E7.
				int seasonNumberP1 = (Integer) p1;
				int episodeNumberP2 = (Integer) p2;

				String episodeKey = "S" + seasonNumberP1 + "E" + episodeNumberP2;

				// Remove from progress map with copy-on-write
				Map<String, Float> updatedProgress = new LinkedHashMap<>(fragment.episodeProgress);
				// The fragment's field is replaced with a new LinkedHashMap instead of being
				// edited in place, so code still holding the old map keeps its contents. The
				// remaining entries keep their insertion order.
				updatedProgress.remove(episodeKey);
				fragment.episodeProgress = updatedProgress;

				// Sync to adapter
				TvEpisodeAdapter adapter = fragment.episodeAdapter;
				if (adapter != null) {
					Map<String, Float> progressMap = adapter.episodeProgressMap;
					// The adapter keeps the same map object, but it is cleared and refilled, so it
					// ends up with exactly the fragment's new entries and not a merge of old and
					// new.
					progressMap.clear();
					progressMap.putAll(updatedProgress);
					adapter.notifyDataSetChanged();
				}

				// After the local update, the episode list is reloaded for the current show and
				// the selected season.
				fragment.refreshEpisodeList(fragment.currentShowId, fragment.selectedSeason);

				return Unit.INSTANCE;
			}
		}
	}

	public final int index;
	public final DetailsFragment fragment;

	public DetailsFragmentActions(DetailsFragment detailsFragment, int index) {
		this.index = index;
		this.fragment = detailsFragment;
	}
}
