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

/**
 * Kind 0 takes a ContentItem and an ImageView; other kinds take a ContentItem and a ContentRow.
 * Both paths return g8a.a.
 */
public final class TvShowsItemActions implements ds3 {
    // 0 handles a poster click, any other value opens the context menu.
    public final int kind;
    public final TvShowsFragment fragment;

    public TvShowsItemActions(TvShowsFragment tvShowsFragment, int i) {
        this.kind = i;
        this.fragment = tvShowsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ContentItem item = (ContentItem) obj;
                ImageView posterView = (ImageView) obj2;
                as4.g(item, "item");
                as4.g(posterView, "posterView");
                item.getTitle();
                // Clicks on placeholder items do nothing.
                if (!item.isPlaceholder()) {
                    if (item.getItemType() == ContentItem.ItemType.CALENDAR_DAY) {
                        String calendarEpisodes = item.getCalendarEpisodes();
                        if (calendarEpisodes != null) {
                            // Lines for which oa9.ab holds are dropped. If none remain, the click
                            // opens nothing.
                            Iterable iterable = (Iterable) oa9.ao(calendarEpisodes, new String[]{"\n"}, 6);
                            ArrayList lines = new ArrayList();
                            for (Object entry : iterable) {
                                if (!oa9.ab((String) entry)) {
                                    lines.add(entry);
                                }
                            }
                            if (!lines.isEmpty()) {
                                LinkedHashSet seenIds = new LinkedHashSet();
                                ArrayList shows = new ArrayList();
                                // Each line holds "|"-separated columns; column 4 is the show id.
                                for (Object line : lines) {
                                    List columns = oa9.ao((String) line, new String[]{"|"}, 6);
                                    String idText = (String) b51.af(4, columns);
                                    Integer showId;
                                    // A line is kept only when column 4 exists, parses to a
                                    // positive integer, and is a new id. The first line wins for a
                                    // repeated show, and insertion order is kept. For example,
                                    // lines with ids 12, 12 and 0 yield one show, id 12.
                                    if (idText != null && (showId = oa9.be(idText)) != null && showId > 0 && seenIds.add(showId)) {
                                        int intValue = showId;
                                        // The show id fills both id arguments of the new
                                        // ContentItem.
                                        ContentItem.ItemType itemType = ContentItem.ItemType.TV_SHOW;
                                        // A missing title becomes an empty string. Missing or
                                        // oa9.ab-matching columns 5 and 6 become null.
                                        String title = (String) b51.af(0, columns);
                                        if (title == null) {
                                            title = "";
                                        }
                                        String column6 = (String) b51.af(6, columns);
                                        if (column6 == null || oa9.ab(column6)) {
                                            column6 = null;
                                        }
                                        String column5 = (String) b51.af(5, columns);
                                        if (column5 == null || oa9.ab(column5)) {
                                            column5 = null;
                                        }
                                        shows.add(new ContentItem(intValue, itemType, intValue, null, title, null, column6, column5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, -1048064, 2047, null));
                                    }
                                }
                                // If every line was skipped, no screen is opened.
                                if (!shows.isEmpty()) {
                                    String showTitle = item.getShowTitle();
                                    // The screen title falls back from the show title to the day
                                    // label, then to "Calendar".
                                    if (showTitle == null && (showTitle = item.getCalendarDayLabel()) == null) {
                                        showTitle = "Calendar";
                                    }
                                    // The grid or row screen follows the user's grid-view
                                    // preference.
                                    if (this.fragment.getSettings().getPreferGridView()) {
                                        int noRequestCode = GridActivity.NO_REQUEST_CODE;
                                        Context context = this.fragment.requireContext();
                                        as4.f(context, "requireContext(...)");
                                        Intent gridIntent = GridActivity.GridIntents.createIntent(context, showTitle, shows, null, 1008);
                                        this.fragment.startActivity(gridIntent);
                                    } else {
                                        int defaultFlags = RowItemsActivity.defaultFlags;
                                        Context context2 = this.fragment.requireContext();
                                        as4.f(context2, "requireContext(...)");
                                        this.fragment.startActivity(RowItemsActivity.Launcher.createIntent(context2, showTitle, shows));
                                    }
                                }
                            }
                        }
                    } else {
                        ScreenHelper screenHelper = NavigationHelper.traktListUrlPattern;
                        TvShowsFragment tvShowsFragment = this.fragment;
                        // DetailsActivity opens only when openContentItem returns false.
                        if (!NavigationHelper.openContentItem(tvShowsFragment, item, tvShowsFragment.getSettings().getPreferGridView())) {
                            Intent intent = new Intent(this.fragment.requireContext(), DetailsActivity.class);
                            intent.putExtra("content_item", item);
                            this.fragment.startActivity(intent);
                        }
                    }
                }
                return g8a.a;
            default:
                ContentItem item2 = (ContentItem) obj;
                ContentRow row = (ContentRow) obj2;
                as4.g(item2, "item");
                as4.g(row, "row");
                ContextMenuController contextMenuController = this.fragment.contextMenuHelper;
                // A null contextMenuHelper goes to as4.n and then a throw, never a silent no-op.
                if (contextMenuController != null) {
                    contextMenuController.showMenu(item2, row);
                    return g8a.a;
                }
                as4.n("contextMenuHelper");
                throw null;
        }
    }
}
