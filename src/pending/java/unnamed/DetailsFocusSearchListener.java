/*
 * Focus callbacks for the details screen's BrowseFrameLayout. The focus-request callback a always
 * returns false and claims nothing. When focus moves to a different child, b switches between the
 * details pane and the video pane through the fragment's video helper and records whether the
 * details pane now has focus.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.quadevex.ps.R;

class DetailsFocusSearchListener implements BrowseFrameLayout.a {
    public final DetailsFragment detailsFragment;

    public DetailsFocusSearchListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public final boolean a(int direction, Rect previouslyFocusedRect) {
        return false;
    }

    @Override
    public final void b(View child) {
        DetailsFragment detailsFragment = this.detailsFragment;
        // A notification for the child that is already focused changes nothing.
        if (child != detailsFragment.rootView.getFocusedChild()) {
            if (child.getId() == R.id.details_fragment_root) {
                if (this.detailsFragment.getVideoHelper() != null) {
                    this.detailsFragment.getVideoHelper().showDetails();
                }
                detailsFragment.setDetailsFocused(true);
            } else if (child.getId() == R.id.video_surface_container) {
                if (this.detailsFragment.getVideoHelper() != null) {
                    this.detailsFragment.getVideoHelper().showVideo();
                }
                detailsFragment.setDetailsFocused(false);
            } else {
                detailsFragment.setDetailsFocused(true);
            }
        }
    }
}
