/*
 * Scrolls the home fragment's recycler view back to its first item when run. The type code only
 * selects a switch branch, and both branches do the same thing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final int type;
    public final MobileHomeFragment fragment;

    public ScrollToTopRunnable(MobileHomeFragment mobileHomeFragment, int type) {
        this.type = type;
        this.fragment = mobileHomeFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LayoutViews layoutViews = this.fragment.binding;
                // A null binding or recycler view turns the run into a no-op.
                RecyclerView recyclerView = layoutViews != null ? layoutViews.recyclerView : null;
                if (recyclerView != null) {
                    // scrollToPosition jumps to item 0 without a smooth scroll animation.
                    recyclerView.scrollToPosition(0);
                }
                break;
            default:
                LayoutViews otherLayoutViews = this.fragment.binding;
                RecyclerView otherRecyclerView = otherLayoutViews != null ? otherLayoutViews.recyclerView : null;
                if (otherRecyclerView != null) {
                    otherRecyclerView.scrollToPosition(0);
                }
                break;
        }
    }
}
