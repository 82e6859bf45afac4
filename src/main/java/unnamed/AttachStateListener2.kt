/*
 * Reacts to a view's window attachment: attaching throws NullPointerException, and detaching calls
 * the scroll-changed and layout-change listener removals.
 */
package unnamed

import android.view.View

class AttachStateListener2 : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        throw NullPointerException()
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.viewTreeObserver.removeOnScrollChangedListener(null)
        view.removeOnLayoutChangeListener(null)
    }
}
