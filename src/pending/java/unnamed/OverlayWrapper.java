/*
 * Holds the ViewGroupOverlay of the host view group, taken once at construction, which draws above
 * that group's children.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

@Marked
class OverlayWrapper implements OverlayAccess {

    public final ViewGroupOverlay overlay;

    public OverlayWrapper(ViewGroup host) {
        this.overlay = host.getOverlay();
    }
}
