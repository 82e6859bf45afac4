/*
 * One-shot global layout listener for a spinner. If the spinner's internal popup is not showing,
 * it shows the dropdown using the spinner's text direction and alignment. It then asks to be
 * removed from the spinner's view tree observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpinnerView popup;

    public DropdownLayoutListener(final SpinnerView popup) {
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        SpinnerView popup = this.popup;
        // Showing only when the popup is hidden avoids reopening a dropdown that is already on
        // screen.
        if (!popup.getInternalPopup().isShowing()) {
            popup.dropdown.show(SpinnerView.TextHelper.directionOf(popup), SpinnerView.TextHelper.alignmentOf(popup));
        }
        ViewTreeObserver viewTreeObserver = popup.getViewTreeObserver();
        if (viewTreeObserver != null) {
            ((SpinnerView.ObserverHelper) null).removeGlobalLayoutListener(viewTreeObserver, this);
        }
    }
}
