/*
 * Routes user input on the home screen's content items. One Function2 type serves three callback
 * roles, picked by the kind value fixed at construction: kind 0 handles a poster click, kind 1 a
 * long press inside a row, and any other value animates a view's focus change. A click skips
 * placeholders, then sends navigation items by type to a grid screen, direct stream playback, a
 * calendar list or a shared navigation helper. Any other click, or a navigation item the helper
 * declines, either resumes playback or opens the details screen. Both item paths read the
 * fragment's preferences, so the grid-view and quick-play settings change where a click leads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.quadevex.ps.DetailsActivity;
import com.quadevex.ps.GridActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.rowitems.RowItemsActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The two arguments are untyped and cast per case, so callers must pass the pair that matches
 * kind: a ContentItem and an ImageView for 0, a ContentItem and a ContentRow for 1, and a View and
 * a Boolean otherwise. A mismatched pair fails with ClassCastException.
 */
public final class HomeItemClickHandler implements Function2<Object, Object, Unit> {
    /**
     * Role selector: 0 means click, 1 means long press, and every other value, including
     * negatives, means focus change.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeItemClickHandler(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ContentItem contentItem = (ContentItem) p1;
                ImageView view = (ImageView) p2;
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                Intrinsics.checkNotNullParameter(view, "posterView");
                // The steps below call requireContext and startActivity, which need the fragment
                // attached, so a click that arrives after detach does nothing and just returns
                // Unit.
                if (fragment.isAdded()) {
                    contentItem.getTitle();
                    contentItem.getTmdbId();
                    contentItem.getImdbId();
                    Objects.toString(contentItem.getItemType());
                    // A placeholder consumes the click without opening anything.
                    if (contentItem.isPlaceholder()) {
                        return Unit.INSTANCE;
                    }
                    // Navigation items are routed by type first. Only when the default branch's
                    // helper reports false does control fall through to the resume-or-details
                    // logic further down.
                    if (contentItem.isNavigationItem()) {
                        switch (contentItem.getItemType()) {
                            case DEBRID_FILE:
                                contentItem.getTitle();
                                contentItem.getImdbId();
                                String stremioId = contentItem.getStremioId();
                                // The Stremio id is preferred and the IMDb id is the fallback.
                                // When both are null the user sees a toast and nothing opens.
                                if (stremioId == null && (stremioId = contentItem.getImdbId()) == null) {
                                    Log.e("HomeFragment", "Debrid file has no Stremio ID: " + contentItem.getTitle());
                                    Toast.makeText(fragment.requireContext(), "Cannot play: missing file ID", Toast.LENGTH_SHORT).show();
                                    return Unit.INSTANCE;
                                }
                                String sourceAddonUrl = contentItem.getSourceAddonUrl();
                                // With no addon URL, the file is resolved and played straight away
                                // on the view lifecycle scope, so that work is bound to the
                                // fragment's view lifetime. With a URL, a grid of that addon's
                                // metadata opens instead.
                                if (sourceAddonUrl == null) {
                                    Log.e("HomeFragment", "Debrid file has no addon URL: " + contentItem.getTitle());
                                    String title = contentItem.getTitle();
                                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                    StreamResolverKt.playResolvedStream(fragment,
                                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), stremioId, title);
                                    return Unit.INSTANCE;
                                } else {
                                    contentItem.getTitle();
                                    Context requireContext = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                    String title = contentItem.getTitle();
                                    Intrinsics.checkNotNullParameter(title, "title");
                                    Intent intent = new Intent(requireContext, GridActivity.class);
                                    // The "debrid_meta" source type tells GridActivity which
                                    // loader to use, and the stremio id and addon URL extras
                                    // identify the file for it.
                                    intent.putExtra("extra_grid_source_type", "debrid_meta");
                                    intent.putExtra("extra_grid_title", title);
                                    intent.putExtra("extra_stremio_id", stremioId);
                                    intent.putExtra("extra_addon_url", sourceAddonUrl);
                                    fragment.startActivity(intent);
                                    return Unit.INSTANCE;
                                }
                            case DEBRID_FOLDER:
                                contentItem.getTitle();
                                contentItem.getImdbId();
                                String folderId = contentItem.getStremioId();
                                // Same id fallback as for files: Stremio id first, then IMDb id.
                                if (folderId == null && (folderId = contentItem.getImdbId()) == null) {
                                    Log.e("HomeFragment", "Debrid folder has no ID: " + contentItem.getTitle());
                                    Toast.makeText(fragment.requireContext(), "Cannot open folder: missing ID", Toast.LENGTH_SHORT).show();
                                    return Unit.INSTANCE;
                                }
                                String folderAddonUrl = contentItem.getSourceAddonUrl();
                                // Unlike a file, a folder cannot be opened without its source
                                // addon URL, so this case stops with a toast.
                                if (folderAddonUrl == null) {
                                    Log.e("HomeFragment", "Debrid folder has no source addon URL: " + contentItem.getTitle());
                                    Toast.makeText(fragment.requireContext(), "Cannot open folder: missing addon URL", Toast.LENGTH_SHORT).show();
                                    return Unit.INSTANCE;
                                }
                                contentItem.getTitle();
                                Context folderContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(folderContext, "requireContext(...)");
                                fragment.startActivity(GridActivity.GridIntents.debridFolderIntent(folderContext, folderId, contentItem.getTitle(), folderAddonUrl));
                                return Unit.INSTANCE;
                            case CALENDAR_DAY:
                                // Calendar episodes are newline-separated, pipe-delimited records; field 4 is the show id
                                String calendarEpisodes = contentItem.getCalendarEpisodes();
                                // Ends up null when the episode text is missing, has no non-blank
                                // lines, or no record gives a usable show id. Null means the click
                                // is ignored.
                                ArrayList arrayList;
                                if (calendarEpisodes != null) {
                                    // Limit 0 means no limit on the number of pieces.
                                    List lines = StringsKt.split(calendarEpisodes, new String[]{"\n"}, false, 0);
                                    ArrayList nonBlankLines = new ArrayList<>();
                                    for (Object line : lines) {
                                        if (!StringsKt.isBlank((String) line)) {
                                            nonBlankLines.add(line);
                                        }
                                    }
                                    if (!nonBlankLines.isEmpty()) {
                                        // The insertion-ordered set keeps only the first record
                                        // for each show id and preserves input order.
                                        Set seenIds = new LinkedHashSet<>();
                                        arrayList = new ArrayList<>();
                                        for (String record : (ArrayList<String>) nonBlankLines) {
                                            List columns = StringsKt.split(record, new String[]{"|"}, false, 0);
                                            String idColumn = (String) CollectionsKt.getOrNull(columns, 4);
                                            if (idColumn != null) {
                                                Integer showId = StringsKt.toIntOrNull(idColumn);
                                                if (showId != null) {
                                                    int intValue = showId;
                                                    // Only positive ids that are not yet seen pass. For
                                                    // example, two records with "42" in column 4 yield
                                                    // one item built from the first record, and a column
                                                    // 4 of "0", "-5" or "abc" is skipped.
                                                    if (intValue > 0 && seenIds.add(showId)) {
                                                        ContentItem.ItemType type = ContentItem.ItemType.TV_SHOW;
                                                        // Column 0 gives the title, and an empty string is
                                                        // used when the record is too short.
                                                        String itemTitle = (String) CollectionsKt.getOrNull(columns, 0);
                                                        if (itemTitle == null) {
                                                            itemTitle = "";
                                                        }
                                                        // Column 6 is the poster and column 5 the backdrop.
                                                        // Either one becomes null when it is absent or
                                                        // blank.
                                                        String posterUrl = (String) CollectionsKt.getOrNull(columns, 6);
                                                        if (posterUrl != null) {
                                                            if (StringsKt.isBlank(posterUrl)) {
                                                                posterUrl = null;
                                                            }
                                                        } else {
                                                            posterUrl = null;
                                                        }
                                                        String backdropUrl = (String) CollectionsKt.getOrNull(columns, 5);
                                                        if (backdropUrl != null) {
                                                            if (StringsKt.isBlank(backdropUrl)) {
                                                                backdropUrl = null;
                                                            }
                                                        } else {
                                                            backdropUrl = null;
                                                        }
                                                        // The show id fills both the first and third
                                                        // constructor slots, and every item is typed as a TV
                                                        // show.
                                                        arrayList.add(new ContentItem(intValue, type, intValue, null, itemTitle, null, posterUrl, backdropUrl, null));
                                                    }
                                                }
                                            }
                                        }
                                        if (arrayList.isEmpty()) {
                                            arrayList = null;
                                        }
                                    } else {
                                        arrayList = null;
                                    }
                                } else {
                                    arrayList = null;
                                }
                                if (arrayList == null) {
                                    return Unit.INSTANCE;
                                }
                                String showTitle = contentItem.getShowTitle();
                                // Title fallback chain: show title, then the calendar day label,
                                // then the literal "Calendar".
                                if (showTitle == null && (showTitle = contentItem.getCalendarDayLabel()) == null) {
                                    showTitle = "Calendar";
                                }
                                Intent calendarIntent;
                                // The grid preference chooses between a portrait GridActivity grid
                                // and the RowItemsActivity list. Both receive the same
                                // deduplicated items.
                                if (fragment.getPreferencesRepository().getPreferGridView()) {
                                    Context gridContext = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(gridContext, "requireContext(...)");
                                    calendarIntent = GridActivity.GridIntents.rowItemsIntent(gridContext, showTitle, arrayList, "PORTRAIT", "debrid_contents", null, null, null, null, null);
                                } else {
                                    Context rowsContext = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(rowsContext, "requireContext(...)");
                                    calendarIntent = RowItemsActivity.Companion.createIntent(rowsContext, showTitle, arrayList);
                                }
                                fragment.startActivity(calendarIntent);
                                return Unit.INSTANCE;
                            default:
                                // openContentItem returns true when it handled the item. False
                                // breaks out of the switch to the generic handling below.
                                if (NavigationHelper.INSTANCE.openContentItem(fragment, contentItem, fragment.getPreferencesRepository().getPreferGridView())) {
                                    return Unit.INSTANCE;
                                }
                                break;
                        }
                        Objects.toString(contentItem.getItemType());
                    }
                    // When quick play is on and the item has watch progress, a click resumes
                    // playback directly. Otherwise the details screen opens, and the season,
                    // episode and progress extras are added only when non-null.
                    if (fragment.getPreferencesRepository().getQuickPlayContinueWatching() && contentItem.getWatchProgress() != null) {
                        Context resumeContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(resumeContext, "requireContext(...)");
                        ContentNavigator.INSTANCE.openWithResume(resumeContext, contentItem, null);
                    } else {
                        Intent detailsIntent = new Intent(fragment.requireContext(), DetailsActivity.class);
                        detailsIntent.putExtra("content_item", contentItem);
                        Number continueWatchingSeason = contentItem.getContinueWatchingSeason();
                        if (continueWatchingSeason != null) {
                            detailsIntent.putExtra("continue_watching_season", continueWatchingSeason.intValue());
                        }
                        Number continueWatchingEpisode = contentItem.getContinueWatchingEpisode();
                        if (continueWatchingEpisode != null) {
                            detailsIntent.putExtra("continue_watching_episode", continueWatchingEpisode.intValue());
                        }
                        Number watchProgress = contentItem.getWatchProgress();
                        if (watchProgress != null) {
                            // The progress is narrowed to float for the extra, whatever numeric
                            // type the getter returns.
                            detailsIntent.putExtra("continue_watching_progress", (float) watchProgress.doubleValue());
                        }
                        fragment.startActivity(detailsIntent);
                    }
                }
                return Unit.INSTANCE;

            case 1:
                ContentItem longPressedItem = (ContentItem) p1;
                ContentRow contentRow = (ContentRow) p2;
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(longPressedItem, "item");
                Intrinsics.checkNotNullParameter(contentRow, "row");
                // This reverses the click behaviour. With quick play on and progress present, the
                // click resumes, so the long press opens details instead. In every other case the
                // long press shows the context menu.
                if (homeFragment.getPreferencesRepository().getQuickPlayContinueWatching() && longPressedItem.getWatchProgress() != null) {
                    Intent detailsIntent = new Intent(homeFragment.requireContext(), DetailsActivity.class);
                    detailsIntent.putExtra("content_item", longPressedItem);
                    Number continueWatchingSeason = longPressedItem.getContinueWatchingSeason();
                    if (continueWatchingSeason != null) {
                        detailsIntent.putExtra("continue_watching_season", continueWatchingSeason.intValue());
                    }
                    Number continueWatchingEpisode = longPressedItem.getContinueWatchingEpisode();
                    if (continueWatchingEpisode != null) {
                        detailsIntent.putExtra("continue_watching_episode", continueWatchingEpisode.intValue());
                    }
                    Number watchProgress = longPressedItem.getWatchProgress();
                    if (watchProgress != null) {
                        detailsIntent.putExtra("continue_watching_progress", (float) watchProgress.doubleValue());
                    }
                    homeFragment.startActivity(detailsIntent);
                } else {
                    // The context menu helper is a late-initialised property, so a null value
                    // throws UninitializedPropertyAccessException rather than failing silently.
                    ContextMenuController contextMenuController = homeFragment.getContextMenuHelper();
                    if (contextMenuController != null) {
                        contextMenuController.showMenu(longPressedItem, contentRow);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return Unit.INSTANCE;

            default:
                View focusChangedView = (View) p1;
                boolean isFocused = (Boolean) p2;
                Intrinsics.checkNotNullParameter(focusChangedView, "view");
                this.fragment.getClass();
                // Gaining focus scales the view to 115% and lifts it to elevation 12; losing focus
                // returns it to 100% and 0.
                float scale = isFocused ? 1.15f : 1.0f;
                // The scale animates over 140 ms, while the elevation changes at once without
                // animation.
                focusChangedView.animate().scaleX(scale).scaleY(scale).setDuration(140L);
                focusChangedView.setElevation(isFocused ? 12.0f : 0.0f);
                return Unit.INSTANCE;
        }
    }
}
