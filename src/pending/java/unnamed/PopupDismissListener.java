/*
 * When a PopupSpinner dropdown is dismissed, removes the stored global layout listener from the
 * view tree observer reached through the dropdown. After that the listener gets no further layout
 * callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

class PopupDismissListener
implements PopupWindow.OnDismissListener {
    public final PopupSpinner.Dropdown popup;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(PopupSpinner.Dropdown popup, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        PopupSpinner.Dropdown popup = this.popup;
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.layoutListener;
        ViewTreeObserver viewTreeObserver = popup.this$0.getViewTreeObserver();
        // When the observer is null, dismissal does nothing.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
