/*
 * Runs one of two actions for a TV shows fragment. Branch 0 returns the x28 request manager that
 * com.bumptech.glide.a.h gives for the fragment, and any other branch refreshes the fragment's
 * rows delegate.
 */
package unnamed;

import com.quadevex.ps.ui.tvshows.TvShowsFragment;

public final class FragmentTask implements nr3 {
    public final TvShowsFragment fragment;
    public final int branch;

    public FragmentTask(TvShowsFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        g8a unitValue = g8a.a;
        switch (this.branch) {
            case 0:
                TvShowsFragment tvShowsFragment = this.fragment;
                x28 requestManager = com.bumptech.glide.a.h(tvShowsFragment);
                Intrinsics.f(requestManager, "with(...)");
                return requestManager;
            default:
                RowsDelegate rowsDelegate = this.fragment.rowsDelegate;
                // The rows delegate must already be set; a null rowsDelegate goes to Intrinsics.n
                // and then throws instead of refreshing.
                if (rowsDelegate == null) {
                    Intrinsics.n("rowsDelegate");
                    throw null;
                }
                rowsDelegate.refresh();
                return unitValue;
        }
    }
}
