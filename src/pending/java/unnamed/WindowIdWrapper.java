/*
 * Wraps a view group's window id so that two wrappers are equal, and hash alike, exactly when
 * their window ids are.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.WindowId;

@Marked
class WindowIdWrapper implements WindowKey {
    public final WindowId windowId;

    public WindowIdWrapper(ViewGroup viewGroup) {
        // The id is read once at construction and is not refreshed afterwards.
        this.windowId = viewGroup.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another wrapper can match, and only when its stored id equals this one.
        return (obj instanceof WindowIdWrapper) && ((WindowIdWrapper) obj).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
