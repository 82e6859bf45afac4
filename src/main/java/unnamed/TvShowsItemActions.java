/*
 * Handles item actions on a TV shows screen by kind. A calendar-day click parses the item's
 * episode text into a list of show items with no duplicates. It opens that list in a grid or row
 * screen, depending on the grid-view preference. A click on any other item goes to
 * NavigationHelper first and falls back to DetailsActivity. All navigation and the context menu go
 * through the held fragment, which must be attached when invoked because requireContext is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.quadevex.ps.DetailsActivity;
import com.quadevex.ps.GridActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.rowitems.RowItemsActivity;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Kind 0 takes a ContentItem and an ImageView; other kinds take a ContentItem and a ContentRow.
 * Both paths return Unit.
 */
public final class TvShowsItemActions implements Function2<Object, Object, Unit> {
    // 0 handles a poster click, any other value opens the context menu.
    public final int kind;
    public final TvShowsFragment fragment;

    /**
     * One class serves both callbacks, so the caller must pass the kind that matches the argument
     * types it will supply.
     */
    public TvShowsItemActions(TvShowsFragment tvShowsFragment, int kind) {
        this.kind = kind;
        this.fragment = tvShowsFragment;
    }

    /**
     * Both arguments are cast to the types for the current kind, so a mismatched pairing fails
     * with ClassCastException before the null checks run.
     */
    @Override
    public final Unit invoke(Object obj, Object viewOrRow) {
        switch (this.kind) {
            case 0:
                ContentItem item = (ContentItem) obj;
                ImageView posterView = (ImageView) viewOrRow;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(posterView, "posterView");
                item.getTitle();
                // Placeholder items ignore the click and just return Unit.
                if (!item.isPlaceholder()) {
                    if (item.getItemType() == ContentItem.ItemType.CALENDAR_DAY) {
                        String calendarEpisodes = item.getCalendarEpisodes();
                        // A calendar day with no episode text also opens nothing.
                        if (calendarEpisodes != null) {
                            // Blank lines are dropped. If none remain, the click opens nothing.
                            Iterable iterable = StringsKt.split(calendarEpisodes, new String[]{"\n"}, false, 0);
                            ArrayList lines = new ArrayList();
                            for (Object entry : iterable) {
                                if (!StringsKt.isBlank((String) entry)) {
                                    lines.add(entry);
                                }
                            }
                            if (!lines.isEmpty()) {
                                // Insertion-ordered set of show ids already used, so a show with
                                // several episodes that day appears once, in the order of its
                                // first line.
                                LinkedHashSet seenIds = new LinkedHashSet();
                                ArrayList shows = new ArrayList();
                                // Each line holds "|"-separated columns; column 4 is the show id.
                                for (Object line : lines) {
                                    List columns = StringsKt.split((String) line, new String[]{"|"}, false, 0);
                                    String idText = (String) CollectionsKt.getOrNull(columns, 4);
                                    Integer showId;
                                    // Example: for the line "Title|a|b|c|42|back|post", column 4
                                    // is "42", which parses and is positive, so the show is added.
                                    // A later line with id 42 is skipped, as is a line with no
                                    // fifth column, "abc" or "0".
                                    if (idText != null && (showId = StringsKt.toIntOrNull(idText)) != null && showId > 0 && seenIds.add(showId)) {
                                        int intValue = showId;
                                        ContentItem.ItemType itemType = ContentItem.ItemType.TV_SHOW;
                                        // A missing title becomes an empty string. Missing or
                                        // blank columns 5 and 6 become null.
                                        String title = (String) CollectionsKt.getOrNull(columns, 0);
                                        if (title == null) {
                                            title = "";
                                        }
                                        String posterUrl = (String) CollectionsKt.getOrNull(columns, 6);
                                        if (posterUrl == null || StringsKt.isBlank(posterUrl)) {
                                            posterUrl = null;
                                        }
                                        String backdropUrl = (String) CollectionsKt.getOrNull(columns, 5);
                                        if (backdropUrl == null || StringsKt.isBlank(backdropUrl)) {
                                            backdropUrl = null;
                                        }
                                        // The show id fills both the first and the third
                                        // constructor arguments. Title, poster and backdrop come
                                        // from columns 0, 6 and 5.
                                        shows.add(new ContentItem(intValue, itemType, intValue, null, title, null, posterUrl, backdropUrl, null));
                                    }
                                }
                                // If every line was rejected, nothing opens.
                                if (!shows.isEmpty()) {
                                    String showTitle = item.getShowTitle();
                                    // The screen title falls back from the item's show title to
                                    // its calendar day label, then to the literal "Calendar".
                                    if (showTitle == null && (showTitle = item.getCalendarDayLabel()) == null) {
                                        showTitle = "Calendar";
                                    }
                                    if (this.fragment.getPreferencesRepository().getPreferGridView()) {
                                        Context context = this.fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                        // Grid mode passes the show list with a "PORTRAIT" tag and
                                        // a fixed string, and the trailing nulls leave the
                                        // remaining arguments unset.
                                        Intent gridIntent = GridActivity.GridIntents.rowItemsIntent(context, showTitle, shows, "PORTRAIT", "debrid_contents", null, null, null, null, null);
                                        this.fragment.startActivity(gridIntent);
                                    } else {
                                        Context context = this.fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                        this.fragment.startActivity(RowItemsActivity.Companion.createIntent(context, showTitle, shows));
                                    }
                                }
                            }
                        }
                    } else {
                        TvShowsFragment tvShowsFragment = this.fragment;
                        // NavigationHelper gets the first chance to open the item, using the grid
                        // preference. Only when it returns false is DetailsActivity started, with
                        // the item under the "content_item" extra.
                        if (!NavigationHelper.INSTANCE.openContentItem(tvShowsFragment, item, tvShowsFragment.getPreferencesRepository().getPreferGridView())) {
                            Intent intent = new Intent(this.fragment.requireContext(), DetailsActivity.class);
                            intent.putExtra("content_item", item);
                            this.fragment.startActivity(intent);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Any non-zero kind lands here and expects a ContentItem and a ContentRow.
            default:
                ContentItem longPressedItem = (ContentItem) obj;
                ContentRow row = (ContentRow) viewOrRow;
                Intrinsics.checkNotNullParameter(longPressedItem, "item");
                Intrinsics.checkNotNullParameter(row, "row");
                ContextMenuController contextMenuController = this.fragment.getContextMenuHelper();
                // A null contextMenuHelper throws, never a silent no-op.
                if (contextMenuController != null) {
                    // The menu is shown for the long-pressed item within its row, and then Unit is
                    // returned.
                    contextMenuController.showMenu(longPressedItem, row);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                throw null;
        }
    }
}
