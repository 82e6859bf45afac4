/*
 * Tells an auto-scroll base class whether a ListView can still move in a given direction, and
 * scrolls the list by pixel offsets through scrollListBy.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper extends AutoScrollListener {

    public final ListView listView;

    public ListViewScrollHelper(final ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public final boolean canScroll(final int direction) {
        final ListView listView = this.listView;
        final int itemCount = listView.getCount();
        if (itemCount == 0) {
            return false;
        }
        final int visibleItemCount = listView.getChildCount();
        final int firstVisibleItem = listView.getFirstVisiblePosition();
        // This is one past the last visible position. With 20 items, first visible position 15 and
        // 5 children it is 20, which means the final item is on screen.
        final int lastVisibleItem = firstVisibleItem + visibleItemCount;
        if (direction > 0) {
            // down
            if (lastVisibleItem >= itemCount &&
                    listView.getChildAt(visibleItemCount - 1).getBottom() <= listView.getHeight()) {
                // The list counts as at its end only when the last item is shown and that item's
                // bottom edge fits inside the list height.
                return false;
            }
        } else if (direction < 0) {
            // up
            if (firstVisibleItem <= 0 && listView.getChildAt(0).getTop() >= 0) {
                return false;
            }
        } else {
            // A direction of zero is treated as no scroll.
            return false;
        }

        return true;
    }

    @Override
    public final void scrollBy(final int dy) {
        listView.scrollListBy(dy);
    }

}
