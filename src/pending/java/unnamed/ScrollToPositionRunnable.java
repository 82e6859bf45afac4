/*
 * Scrolls a LinearLayoutManager when run so an adapter position sits at a pixel offset from its
 * start edge, and both switch branches take the same guarded path.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToPositionRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final LinearLayoutManager layoutManager;
    public final int offset;

    /**
     * Arguments arrive as position, manager, offset, mode, which is not the field order.
     */
    public ScrollToPositionRunnable(int i, LinearLayoutManager linearLayoutManager, int i2, int i3) {
        this.mode = i3;
        this.position = i;
        this.layoutManager = linearLayoutManager;
        this.offset = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int offset = this.offset;
        LinearLayoutManager layoutManager = this.layoutManager;
        int position = this.position;
        switch (this.mode) {
            case 0:
                // A position of 0 or below, or a null manager, skips the scroll, so the first item
                // is never targeted.
                if (position > 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, offset);
                }
                break;
            default:
                int selfContent = CollectionHolder.ItemHolder.defaultIndex;
                if (position > 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, offset);
                }
                break;
        }
    }
}
