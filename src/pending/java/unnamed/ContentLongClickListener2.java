/*
 * Long-press handler for a poster adapter's items: each instance captures the adapter, the item it
 * was bound to and a kind value, and onLongClick hands that item to the adapter's onItemLongClick
 * callback.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.data.model.ContentItem;

public final class ContentLongClickListener2 implements View.OnLongClickListener {
    /**
     * Selects the switch branch in onLongClick; 0 takes the first case and any other value the
     * default, and both branches run the same steps.
     */
    public final int kind;
    /**
     * The item reported to the adapter's callback, fixed when this listener is built.
     */
    public final ContentItem contentItem;
    public final MobilePosterAdapter owner;

    public ContentLongClickListener2(MobilePosterAdapter owner, ContentItem contentItem, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.contentItem = contentItem;
    }

    @Override
    public final boolean onLongClick(View view) {
       // Both kinds forward the long-pressed item to the adapter's onItemLongClick callback.
       switch(kind) {
          case 0: {
             MobilePosterAdapter.PosterViewHolder holder = null;
             MobilePosterAdapter adapter = this.owner;
             int index = holder.DEFAULT_INDEX;
             adapter.onItemLongClick.invoke(contentItem);
             break;
          }
          default: {
             MobilePosterAdapter.PosterViewHolder holder = null;
             MobilePosterAdapter adapter = this.owner;
             int index = holder.DEFAULT_INDEX;
             adapter.onItemLongClick.invoke(contentItem);
          }
       }

       // Returning true consumes the long press, so no regular click follows.
       return true;
    }
}
