/*
 * Keeps rows of horizontal scrollers in step. When source reports a scroll change, every other row
 * in the owner's horizontalScrollViews list moves to the same x offset. kind decides how owner is
 * read.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.quadevex.ps.ui.mobile.ratings.MobileEpisodeRatingsFragment;
import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;

import java.util.ArrayList;

public final class ScrollSyncListener
implements View.OnScrollChangeListener {
    /**
     * A kind of 0 means owner is an EpisodeRatingsActivity; any other value means a
     * MobileEpisodeRatingsFragment. A mismatched owner fails with ClassCastException on the first
     * scroll.
     */
    public final int kind;
    public final Object owner;
    public final HorizontalScrollView source;

    public ScrollSyncListener(Object owner, HorizontalScrollView source, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    // Mirrors the horizontal scroll of one row onto every other row.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            default: {
                MobileEpisodeRatingsFragment fragment = (MobileEpisodeRatingsFragment)this.owner;
                for (HorizontalScrollView horizontalScrollView : (ArrayList<HorizontalScrollView>) fragment.horizontalScrollViews) {
                    // The comparison is by reference. Skipping source avoids re-scrolling the row
                    // whose own scroll produced this event.
                    if (horizontalScrollView == this.source) continue;
                    // The vertical offset is forced to 0, so only the horizontal position is
                    // copied and scrollY is ignored.
                    horizontalScrollView.scrollTo(scrollX, 0);
                }
                return;
            }
            case 0: 
        }
        EpisodeRatingsActivity activity = (EpisodeRatingsActivity)this.owner;
        for (HorizontalScrollView horizontalScrollView : (ArrayList<HorizontalScrollView>) activity.horizontalScrollViews) {
            if (horizontalScrollView == this.source) continue;
            horizontalScrollView.scrollTo(scrollX, 0);
        }
    }
}
