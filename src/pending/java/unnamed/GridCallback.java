/*
 * Each instance handles one grid-screen event, fixed at construction: 0 applies a sort picked from
 * the context menu, 1 restyles the three content-filter labels, 2 and 3 push a list into the
 * poster adapter, 4 shows or hides the loading indicator, 5 shows or hides the error panel, and
 * any other value opens an item with resume. Every branch that completes returns the same g8a.a
 * value, so callers learn nothing beyond completion.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.grid.GridViewModel;

import java.util.List;

/** Grid screen callbacks; {@code kind} selects which one runs. */
public final class GridCallback implements pr3 {
    /**
     * Values outside 0 to 5 all reach the default branch, which casts the argument to ContentItem.
     */
    public final int kind;
    public final GridFragment fragment;

    public GridCallback(GridFragment gridFragment, int i) {
        this.kind = i;
        this.fragment = gridFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Actions other than a sort option are accepted and ignored.
                ContextMenuAction action = (ContextMenuAction) obj;
                as4.g(action, "action");
                if (action instanceof ContextMenuAction.SortOptionItem) {
                    ContextMenuAction.SortOptionItem sortOptionItem = (ContextMenuAction.SortOptionItem) action;
                    String sortBy = sortOptionItem.sortBy;
                    String sortHow = null;
                    GridFragment gridFragment = this.fragment;
                    // sortBy must be non-null. The value "default" clears both key and direction:
                    // sortBy "default" calls applySort(null, null), while sortBy "title" with
                    // sortHow "asc" calls applySort("title", "asc").
                    String sortKey = sortBy.equals("default") ? null : sortBy;
                    if (!sortBy.equals("default")) {
                        sortHow = sortOptionItem.sortHow;
                    }
                    gridFragment.getViewModel().applySort(sortKey, sortHow);
                }
                return g8a.a;
            case 1:
                GridViewModel.ContentFilter filter = (GridViewModel.ContentFilter) obj;
                as4.d(filter);
                GridFragment filterHost = this.fragment;
                filterHost.getClass();
                // Unselected labels get this grey; the selected one gets -16777216, which as an
                // ARGB int is opaque black (0xFF000000).
                int parseColor = Color.parseColor("#AAAAAA");
                TextView allView = filterHost.filterAll;
                // tvBackground and parseColor are reused for the TV label and overwritten only
                // there, which is why that label is styled last: changing parseColor to black
                // earlier would blacken the unselected labels too.
                int tvBackground = R.drawable.bg_content_filter_item_selected;
                // Each label view may be null and is then skipped, so the remaining labels still
                // update.
                if (allView != null) {
                    allView.setBackgroundResource(filter == GridViewModel.ContentFilter.ALL ? R.drawable.bg_content_filter_item_selected : R.drawable.bg_content_filter_item);
                    allView.setTextColor(filter == GridViewModel.ContentFilter.ALL ? -16777216 : parseColor);
                }
                TextView moviesView = filterHost.filterMovies;
                if (moviesView != null) {
                    moviesView.setBackgroundResource(filter == GridViewModel.ContentFilter.MOVIES ? R.drawable.bg_content_filter_item_selected : R.drawable.bg_content_filter_item);
                    moviesView.setTextColor(filter == GridViewModel.ContentFilter.MOVIES ? -16777216 : parseColor);
                }
                TextView tvView = filterHost.filterTv;
                if (tvView != null) {
                    if (filter != GridViewModel.ContentFilter.TV_SHOWS) {
                        tvBackground = R.drawable.bg_content_filter_item;
                    }
                    tvView.setBackgroundResource(tvBackground);
                    if (filter == GridViewModel.ContentFilter.TV_SHOWS) {
                        parseColor = -16777216;
                    }
                    tvView.setTextColor(parseColor);
                }
                return g8a.a;
            case 2:
                List items = (List) obj;
                // A null adapter is not tolerated: the branch calls as4.n with the field name and
                // then throws, so the list is never submitted.
                androidx.recyclerview.widget.af adapter = this.fragment.posterAdapter;
                if (adapter == null) {
                    as4.n("posterAdapter");
                    throw null;
                }
                adapter.e(items);
                return g8a.a;
            case 3:
                // Same handling as kind 2 for a second list source; both pass the whole list to
                // the adapter's e method.
                List updatedItems = (List) obj;
                androidx.recyclerview.widget.af listAdapter = this.fragment.posterAdapter;
                if (listAdapter == null) {
                    as4.n("posterAdapter");
                    throw null;
                }
                listAdapter.e(updatedItems);
                return g8a.a;
            case 4:
                Boolean isLoading = (Boolean) obj;
                View loadingView = this.fragment.loadingIndicator;
                if (loadingView != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden indicator takes no
                    // layout space; a null Boolean would throw on unboxing.
                    loadingView.setVisibility(isLoading.booleanValue() ? 0 : 8);
                }
                return g8a.a;
            case 5:
                String error = (String) obj;
                GridFragment errorHost = this.fragment;
                // A message fills the text, shows the container and moves focus to the retry
                // button; null only hides the container and leaves the old text in place.
                if (error != null) {
                    TextView messageView = errorHost.errorMessage;
                    if (messageView != null) {
                        messageView.setText(error);
                    }
                    View containerView = errorHost.errorContainer;
                    if (containerView != null) {
                        containerView.setVisibility(0);
                    }
                    View retryView = errorHost.retryButton;
                    if (retryView != null) {
                        retryView.requestFocus();
                    }
                } else {
                    View hiddenContainer = errorHost.errorContainer;
                    if (hiddenContainer != null) {
                        hiddenContainer.setVisibility(8);
                    }
                }
                return g8a.a;
            default:
                ContentItem item = (ContentItem) obj;
                as4.g(item, "item");
                GridFragment contextHost = this.fragment;
                // requireContext throws when the fragment is not attached, so this branch must run
                // while it is.
                Context context = contextHost.requireContext();
                as4.f(context, "requireContext(...)");
                ContentNavigator.openWithResume(context, item, null);
                return g8a.a;
        }
    }
}
