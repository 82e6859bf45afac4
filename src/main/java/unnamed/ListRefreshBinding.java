/*
 * Holds the two views of a refreshable list layout as public final fields, each set once in the
 * constructor, so callers reach the RecyclerView and SwipeRefreshLayout directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for a RecyclerView inside a SwipeRefreshLayout.
 */
public final class ListRefreshBinding implements LayoutBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ListRefreshBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefresh) {
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
