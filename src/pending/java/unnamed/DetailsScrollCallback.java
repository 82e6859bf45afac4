/*
 * Scroll callback that moves the details fragment's NestedScrollView vertically to the offset it
 * receives, keeping horizontal position zero.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import com.quadevex.ps.ui.details.DetailsFragment;

public final class DetailsScrollCallback implements DetailsScrollHost.ScrollCallback {
    public final DetailsFragment detailsFragment;

    public DetailsScrollCallback(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public final void onScroll(final float n) {
        final NestedScrollView detailsScroll = this.detailsFragment.detailsScroll;
        if (detailsScroll != null) {
            // The float offset is truncated toward zero, so 120.9 scrolls to y = 120.
            detailsScroll.scrollTo(0, (int) n);
            return;
        }
        // Reached when detailsScroll was never set; the helper throws, so the following throw only
        // satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("detailsScroll");
        throw null;
    }
}
