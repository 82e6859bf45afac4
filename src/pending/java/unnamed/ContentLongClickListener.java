/*
 * Long-click handler for a poster item in a TvPosterAdapter, with its mode chosen by the
 * constructor's argument order. Both modes report the item and the adapter's last focused position
 * through onItemLongClick and consume the event. Mode 0, from the item-first constructor, first
 * returns false for placeholder items, so their long click is not consumed and nothing is
 * reported.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.data.model.ContentItem;

public final class ContentLongClickListener implements android.view.View.OnLongClickListener {
    public final TvPosterAdapter owner;
    public final ContentItem item;
    /**
     * 0 comes from the (item, adapter) constructor and 1 from the (adapter, item) one; only 0
     * filters out placeholders.
     */
    public final int mode;

    public ContentLongClickListener(TvPosterAdapter adapter, ContentItem item) {
        this.mode = 1;
        this.owner = adapter;
        this.item = item;
    }

    public ContentLongClickListener(ContentItem item, TvPosterAdapter adapter) {
        this.mode = 0;
        this.item = item;
        this.owner = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                int i = TvPosterAdapter.PosterViewHolder.DEFAULT_STATE;
                ContentItem contentItem = this.item;
                TvPosterAdapter adapter = this.owner;
                if (contentItem.isPlaceholder()) {
                    return false;
                }
                // The reported position is the adapter's last focused one, not a position looked
                // up for this item.
                int position = adapter.lastFocusedPosition;
                adapter.onItemLongClick.invoke(contentItem, Integer.valueOf(position));
                // Returning true tells Android the long click was handled, so no ordinary click
                // follows it.
                return true;
            default:
                int i2 = TvPosterAdapter.PosterViewHolder.DEFAULT_STATE;
                ContentItem contentItem2 = this.item;
                TvPosterAdapter adapter2 = this.owner;
                int position2 = adapter2.lastFocusedPosition;
                adapter2.onItemLongClick.invoke(contentItem2, Integer.valueOf(position2));
                return true;
        }
    }
}
