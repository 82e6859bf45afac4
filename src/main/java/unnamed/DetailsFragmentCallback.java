/*
 * Kotlin function object whose kind, fixed at construction, picks one handler on a
 * DetailsFragment: opening an actor screen for a cast member, forwarding an episode selection,
 * starting episode playback behind the playback feature gate, scrolling the details page when
 * focus moves, opening a content item with resume, or delegating an item click. The argument is
 * cast to the type the chosen handler expects, so an instance built with a given kind must be
 * handed only that type or the cast throws. Every branch returns Unit.INSTANCE, and several read
 * lateinit fragment fields that throw when not yet assigned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.quadevex.ps.ActorDetailsActivity;
import com.quadevex.ps.data.auth.Feature;
import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBCast;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.widget.ManualScrollNestedScrollView;

public final class DetailsFragmentCallback implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: 0 cast member, 1 and 6 episode selection, 2 and any value
     * without its own case playback, 3 focus change, 4 open with resume, 5 item click.
     */
    public final int kind;

    public final DetailsFragment fragment;

    /**
     * The second argument becomes kind; both fields are final, so one instance runs the same
     * branch on every call.
     */
    public DetailsFragmentCallback(DetailsFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        DetailsFragment detailsFragment;
        int kind = this.kind;
        detailsFragment = this.fragment;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Cast branch: builds an explicit intent for ActorDetailsActivity carrying the
                // person's id and name as extras.
                TMDBCast person = (TMDBCast)value;
                Intrinsics.checkNotNullParameter(person, "person");
                detailsFragment.getClass();
                person.getName();
                Intent intent = new Intent(detailsFragment.requireContext(), ActorDetailsActivity.class);
                intent.putExtra("person_id", person.getId());
                intent.putExtra("person_name", person.getName());

                // The originating content item is attached only when the fragment has one, so the
                // actor screen can receive the intent without an origin_content extra.
                ContentItem origination = detailsFragment.contentItem;
                if (origination != null) {
                    intent.putExtra("origin_content", origination);
                }
                detailsFragment.startActivity(intent);
                return unit;
            }
            case 1: {
                // Episode selection passes the argument straight to onEpisodeSelected without a
                // null check of its own.
                TMDBEpisode episode = (TMDBEpisode)value;
                detailsFragment.onEpisodeSelected(episode);
                return unit;
            }
            case 2: {
                // Playback runs only when the episode has both a season number and an episode
                // number and the fragment holds a content item; if any of the three is null the
                // branch returns Unit without doing anything.
                TMDBEpisode episode = (TMDBEpisode)value;
                Intrinsics.checkNotNullParameter(episode, "episode");
                Integer seasonBoxed = episode.getSeasonNumber();
                if (seasonBoxed != null) {
                    int seasonNumberValue = seasonBoxed.intValue();
                    Integer episodeNumberBoxed = episode.getEpisodeNumber();
                    if (episodeNumberBoxed != null) {
                        int episodeNumberValue = episodeNumberBoxed.intValue();
                        detailsFragment = this.fragment;
                        ContentItem originating = detailsFragment.contentItem;
                        if (originating != null) {
                            Context context = detailsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            // A null featureGateManager throws an uninitialized-property exception
                            // instead of skipping playback, so this branch needs the field
                            // assigned first.
                            FeatureGateManager featureGateManager = detailsFragment.featureGateManager;
                            if (featureGateManager != null) {
                                Feature playback = Feature.PLAYBACK;
                                LifecycleOwner lifecycleOwner = detailsFragment.getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                                // The scope handed to runWithFeature is the view lifecycle's, not
                                // the fragment's. Example: season 2, episode 5 unboxes to 2 and 5,
                                // which reach EpisodePlaybackAction together with the fragment,
                                // the show item and the episode.
                                FeatureAccess.runWithFeature(context, featureGateManager, playback, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new EpisodePlaybackAction(detailsFragment, originating, seasonNumberValue, episodeNumberValue, episode));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("featureGateManager");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // Focus branch: finds which tracked row now holds focus and scrolls the page to
                // that row's section.
                View focused = (View)value;
                Intrinsics.checkNotNullParameter(focused, "focused");
                detailsFragment.getClass();
                // Walk up from the focused view to the first tracked row; the scroll container ends the search.
                ViewParent parent = focused.getParent();
                View view;
                // Each pass compares the current ancestor with detailsScroll and then with the six
                // rows; any of these fields still unassigned throws, so this branch needs all of
                // them bound.
                while (true) {
                    // Running out of parents, or reaching detailsScroll itself, drops to the null
                    // result below.
                    if (parent != null) {
                        ManualScrollNestedScrollView detailsScroll = detailsFragment.detailsScroll;
                        if (detailsScroll == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("detailsScroll");
                            throw null;
                        }
                        if (parent != detailsScroll) {
                            HorizontalGridView castRow = detailsFragment.castRow;
                            if (castRow == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("castRow");
                                throw null;
                            }
                            if (parent != castRow) {
                                HorizontalGridView similarRow = detailsFragment.similarRow;
                                if (similarRow == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("similarRow");
                                    throw null;
                                }
                                if (parent != similarRow) {
                                    HorizontalGridView collectionRow = detailsFragment.collectionRow;
                                    if (collectionRow == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("collectionRow");
                                        throw null;
                                    }
                                    if (parent != collectionRow) {
                                        HorizontalGridView seasonRow = detailsFragment.seasonRow;
                                        if (seasonRow == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("seasonRow");
                                            throw null;
                                        }
                                        if (parent != seasonRow) {
                                            HorizontalGridView episodeRow = detailsFragment.episodeRow;
                                            if (episodeRow == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("episodeRow");
                                                throw null;
                                            }
                                            if (parent != episodeRow) {
                                                HorizontalGridView streamingServicesRow = detailsFragment.streamingServicesRow;
                                                if (streamingServicesRow == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("streamingServicesRow");
                                                    throw null;
                                                }
                                                // An ancestor matching none of the six rows moves
                                                // the search one level up.
                                                if (parent != streamingServicesRow) {
                                                    parent = parent.getParent();
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when the ancestor equals one of the six rows, which
                            // becomes the focused row.
                            view = (View)parent;
                            break;
                        }
                    }
                    // Null means focus sits in no tracked row.
                    view = null;
                    break;
                }

                // Maps the found row to the section to scroll to: the cast, similar, collection
                // and streaming rows each have their own section, while the season and episode
                // rows share tvShowSection.
                if (view != null) {
                    LinearLayout viewToScroll;
                    HorizontalGridView castRow = detailsFragment.castRow;
                    if (castRow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("castRow");
                        throw null;
                    }
                    if (Intrinsics.areEqual(view, castRow)) {
                        viewToScroll = detailsFragment.castSection;
                        if (viewToScroll == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("castSection");
                            throw null;
                        }
                    } else {
                        HorizontalGridView similarRow = detailsFragment.similarRow;
                        if (similarRow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("similarRow");
                            throw null;
                        }

                        if (Intrinsics.areEqual(view, similarRow)) {
                            viewToScroll = detailsFragment.similarSection;
                            if (viewToScroll == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("similarSection");
                                throw null;
                            }
                        } else {
                            HorizontalGridView collectionRow = detailsFragment.collectionRow;
                            if (collectionRow == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("collectionRow");
                                throw null;
                            }

                            if (Intrinsics.areEqual(view, collectionRow)) {
                                viewToScroll = detailsFragment.collectionSection;
                                if (viewToScroll == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("collectionSection");
                                    throw null;
                                }
                            } else {
                                HorizontalGridView seasonRow = detailsFragment.seasonRow;
                                if (seasonRow == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("seasonRow");
                                    throw null;
                                }
                                // Season and episode rows map to the same section, so moving
                                // between them updates lastFocusedRow but scrolls to the same
                                // target.
                                if (Intrinsics.areEqual(view, seasonRow)) {
                                    viewToScroll = detailsFragment.tvShowSection;
                                    if (viewToScroll == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvShowSection");
                                        throw null;
                                    }
                                } else {
                                    HorizontalGridView episodeRow = detailsFragment.episodeRow;
                                    if (episodeRow == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("episodeRow");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(view, episodeRow)) {
                                        viewToScroll = detailsFragment.tvShowSection;
                                        if (viewToScroll == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvShowSection");
                                            throw null;
                                        }
                                    } else {
                                        HorizontalGridView streamingServicesRow = detailsFragment.streamingServicesRow;
                                        if (streamingServicesRow == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("streamingServicesRow");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(view, streamingServicesRow)) {
                                            viewToScroll = detailsFragment.streamingSection;
                                            if (viewToScroll == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("streamingSection");
                                                throw null;
                                            }
                                        } else {
                                            viewToScroll = null;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Acting only when the row changes keeps moves within one row from scrolling
                    // again. Example: focus goes from an episode card to a cast card, so
                    // lastFocusedRow is episodeRow, onEpisodeRowLeft runs, lastFocusedRow becomes
                    // castRow and the page scrolls to castSection; a further move along the cast
                    // row does nothing.
                    if (viewToScroll != null && !Intrinsics.areEqual(detailsFragment.lastFocusedRow, view)) {
                        View lastFocusedRow = detailsFragment.lastFocusedRow;
                        HorizontalGridView episodeRow = detailsFragment.episodeRow;
                        if (episodeRow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("episodeRow");
                            throw null;
                        }
                        // The previous row is compared before it is overwritten below, so
                        // onEpisodeRowLeft fires only when focus leaves the episode row.
                        if (Intrinsics.areEqual(lastFocusedRow, episodeRow)) {
                            detailsFragment.onEpisodeRowLeft();
                        }

                        detailsFragment.lastFocusedRow = view;
                        detailsFragment.scrollToSection(viewToScroll);
                    }
                } else {
                    // Focus outside every row: leaving the episode row still fires its hook, the
                    // remembered row is cleared, and the page scrolls to heroContainer on every
                    // such focus change, whether or not lastFocusedRow was already null.
                    View lastFocusedRow = detailsFragment.lastFocusedRow;
                    HorizontalGridView episodeRow = detailsFragment.episodeRow;
                    if (episodeRow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("episodeRow");
                        throw null;
                    }

                    if (Intrinsics.areEqual(lastFocusedRow, episodeRow)) {
                        detailsFragment.onEpisodeRowLeft();
                    }

                    // Clearing it makes a later return to any row count as a change, so that
                    // return scrolls again.
                    detailsFragment.lastFocusedRow = null;
                    LinearLayout heroContainer = detailsFragment.heroContainer;
                    if (heroContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("heroContainer");
                        throw null;
                    }
                    detailsFragment.scrollToSection(heroContainer);
                }

                return unit;
            }
            case 4: {
                // The item is null-checked and then opened through ContentNavigator with a null
                // third argument.
                ContentItem item = (ContentItem)value;
                Intrinsics.checkNotNullParameter(item, "item");
                Context context = detailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ContentNavigator.INSTANCE.openWithResume(context, item, null);
                return unit;
            }
            case 5: {
                // The item is only null-checked; handleItemClick takes no argument, so the clicked
                // item is not passed on.
                ContentItem item = (ContentItem)value;
                Intrinsics.checkNotNullParameter(item, "item");
                detailsFragment.handleItemClick();
                return unit;
            }
            case 6: {
                // Same behaviour as kind 1.
                TMDBEpisode episode = (TMDBEpisode)value;
                detailsFragment.onEpisodeSelected(episode);
                return unit;
            }
            default: {
                // Fallback playback path: same conditions as kind 2 but with no null check on the
                // episode, and it uses the EpisodePlaybackAction constructor that takes the season
                // and episode numbers first.
                TMDBEpisode episode = (TMDBEpisode)value;
                Integer seasonBoxed = episode.getSeasonNumber();
                if (seasonBoxed != null) {
                    int seasonNumberValue = seasonBoxed.intValue();
                    Integer episodeNumberBoxed = episode.getEpisodeNumber();
                    if (episodeNumberBoxed != null) {
                        int episodeNumberValue = episodeNumberBoxed.intValue();
                        detailsFragment = this.fragment;
                        ContentItem originating = detailsFragment.contentItem;
                        if (originating != null) {
                            Context context = detailsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            FeatureGateManager featureGateManager = detailsFragment.featureGateManager;
                            if (featureGateManager != null) {
                                Feature playback = Feature.PLAYBACK;
                                LifecycleOwner lifecycleOwner = detailsFragment.getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                                FeatureAccess.runWithFeature(context, featureGateManager, playback, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new EpisodePlaybackAction(seasonNumberValue, episodeNumberValue, detailsFragment, episode, originating));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("featureGateManager");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
