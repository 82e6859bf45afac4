/*
 * Implements a two-argument callback for the movies fragment and branches on the kind fixed at
 * construction. With kind 0 the arguments are an item and its row, and the fragment's context menu
 * is shown. With any other kind they are an item and its poster view, and an item that is not a
 * placeholder is opened. A calendar-day item turns its episode text into a list of TV-show items
 * without duplicates, shown in a grid or row screen according to the grid-view preference. Other
 * items go through NavigationHelper.openContentItem, with DetailsActivity as the fallback, and
 * both branches return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.quadevex.ps.DetailsActivity;
import com.quadevex.ps.GridActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.rowitems.RowItemsActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Handles item actions on the movies screen: kind 0 opens the context menu, any other kind opens the item. */
public final class MoviesClickHandler implements Function2Type {
    /**
     * Picks the branch in invoke; every value other than 0 takes the open-item path.
     */
    public final int kind;
    public final MoviesFragment fragment;

    public MoviesClickHandler(MoviesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts of the arguments depend on kind, so a caller that pairs the wrong kind with
        // its arguments gets a ClassCastException before the null checks run.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MoviesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ContentItem item = (ContentItem) first;
                ContentRow row = (ContentRow) second;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(row, "row");
                ContextMenuController contextMenu = fragment.contextMenu;
                // contextMenu must be set before a kind-0 call. When it is null,
                // throwUninitializedPropertyAccessException throws with the name
                // contextMenuHelper, so the throw null after it is never reached.
                if (contextMenu == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                    throw null;
                }
                contextMenu.showMenu(item, row);
                return unit;
            }
            default: {
                ContentItem item = (ContentItem) first;
                ImageView posterView = (ImageView) second;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(posterView, "posterView");
                item.getTitle();
                // Placeholder items trigger nothing, and the handler still returns unit.
                if (!item.isPlaceholder()) {
                    if (item.getItemType() == ContentItem.ItemType.CALENDAR_DAY) {
                        String calendarEpisodes = item.getCalendarEpisodes();
                        // A calendar day opens nothing if it has no episode text, only blank
                        // lines, or no line with a valid id.
                        if (calendarEpisodes != null) {
                            Iterable lines = (Iterable) StringsKt.ao(calendarEpisodes, new String[]{"\n"}, 6);
                            ArrayList nonBlankLines = new ArrayList<>();
                            for (Object line : lines) {
                                // Blank pieces are dropped before any column is read.
                                if (!StringsKt.isBlank((String) line)) {
                                    nonBlankLines.add(line);
                                }
                            }
                            if (!nonBlankLines.isEmpty()) {
                                // Each line is a '|'-separated entry; column 4 holds the show id.
                                Set seenIds = new LinkedHashSet<>();
                                ArrayList showItems = new ArrayList<>();
                                for (String entry : (ArrayList<String>) nonBlankLines) {
                                    List columns = StringsKt.ao(entry, new String[]{"|"}, 6);
                                    String idText = (String) CollectionsKt.af(4, columns);
                                    if (idText != null) {
                                        Integer showId = StringsKt.toIntOrNull(idText);
                                        if (showId != null) {
                                            int id = showId;
                                            // An id must parse to a positive int, and seenIds
                                            // keeps only the first line for each id. If two lines
                                            // both carry id 42, only the first becomes a show
                                            // item, and showItems keeps the order in which ids
                                            // were first seen.
                                            if (id > 0 && seenIds.add(showId)) {
                                                ContentItem.ItemType type = ContentItem.ItemType.TV_SHOW;
                                                String showName = (String) CollectionsKt.af(0, columns);
                                                // A missing name becomes an empty string, while a
                                                // missing or blank image column becomes null, so the
                                                // item holds no image URL instead of an empty one.
                                                if (showName == null) {
                                                    showName = "";
                                                }
                                                String posterUrl = (String) CollectionsKt.af(6, columns);
                                                if (posterUrl != null) {
                                                    if (StringsKt.isBlank(posterUrl)) {
                                                        posterUrl = null;
                                                    }
                                                } else {
                                                    posterUrl = null;
                                                }
                                                String backdropUrl = (String) CollectionsKt.af(5, columns);
                                                if (backdropUrl != null) {
                                                    if (StringsKt.isBlank(backdropUrl)) {
                                                        backdropUrl = null;
                                                    }
                                                } else {
                                                    backdropUrl = null;
                                                }
                                                // The id is passed both as the first and the third
                                                // argument, with TV_SHOW as the type, and the
                                                // arguments not filled from the line are null.
                                                showItems.add(new ContentItem(id, type, id, null, showName, null,
                                                        posterUrl, backdropUrl, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, false, null,
                                                        null, null, null, null, 0, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, -1048064, 2047,
                                                        null));
                                            }
                                        }
                                    }
                                }
                                // Nothing opens if every line was rejected.
                                if (!showItems.isEmpty()) {
                                    // The screen title falls back from the item's show title to
                                    // its calendar day label and then to the literal Calendar.
                                    String showTitle = item.getShowTitle();
                                    if (showTitle == null) {
                                        showTitle = item.getCalendarDayLabel();
                                        if (showTitle == null) {
                                            showTitle = "Calendar";
                                        }
                                    }
                                    Intent intent;
                                    // The grid-view preference chooses between GridActivity and
                                    // RowItemsActivity; both get the same title and list of shows.
                                    if (fragment.getPreferencesRepository().getPreferGridView()) {
                                        int requestCode = GridActivity.NO_REQUEST_CODE;
                                        Context context = fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                        intent = GridActivity.GridIntents.gridIntent(context, showTitle, showItems, null, 1008);
                                    } else {
                                        int flags = RowItemsActivity.defaultFlags;
                                        Context context = fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                        intent = RowItemsActivity.Launcher.createIntent(context, showTitle, showItems);
                                    }
                                    fragment.startActivity(intent);
                                }
                            }
                        }
                    } else {
                        ScreenHelper helper = NavigationHelper.traktListUrlPattern;
                        // When openContentItem returns false, DetailsActivity is started with the
                        // whole item under the content_item extra.
                        if (!NavigationHelper.openContentItem(fragment, item, fragment.getPreferencesRepository().getPreferGridView())) {
                            Intent detailsIntent = new Intent(fragment.requireContext(), DetailsActivity.class);
                            detailsIntent.putExtra("content_item", item);
                            fragment.startActivity(detailsIntent);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
