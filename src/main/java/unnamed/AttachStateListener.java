/*
 * Package-private View.OnAttachStateChangeListener that receives the callbacks for a view
 * attaching to and detaching from a window.
 */
package unnamed;

import android.view.View;

class AttachStateListener
implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        throw null;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        throw null;
    }
}
