/*
 * Reacts when a child of the browse frame is about to take focus. It tells the fragment's playback
 * controller whether the details root or the video surface is taking focus, then sets the
 * fragment's controls focus to match.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.quadevex.ps.R;

// Moves focus between the details controls and the video surface of the fragment.
class DetailsFocusListener implements BrowseFrameLayout.OnChildFocusListener {
    public final DetailsFragment2 fragment;

    public DetailsFocusListener(DetailsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Returning false means this listener does not handle the request, so focus search inside
        // the frame goes ahead as usual.
        return false;
    }

    @Override
    public final void b(View requestedChild) {
        // Nothing happens if the requested child is already the root view's focused child.
        if (requestedChild == fragment.rootView.getFocusedChild()) {
            return;
        }
        if (requestedChild.getId() == R.id.details_fragment_root) {
            // When playback already has focus, a request for the details root is ignored, so
            // neither the controller nor the controls focus changes.
            if (!fragment.playbackFocused) {
                // The playback controller may be absent, so each call to it is guarded by a null
                // check.
                if (fragment.getPlaybackController() != null) {
                    fragment.getPlaybackController().onDetailsFocused();
                }
                fragment.setControlsFocus(true);
            }
        } else if (requestedChild.getId() == R.id.video_surface_container) {
            if (fragment.getPlaybackController() != null) {
                fragment.getPlaybackController().onVideoFocused();
            }
            fragment.setControlsFocus(false);
        } else {
            // Any other child counts as part of the controls and gets controls focus.
            fragment.setControlsFocus(true);
        }
    }
}
