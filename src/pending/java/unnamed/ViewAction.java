/*
 * A Runnable that applies one of four actions, picked by kind, to a single view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewAction implements Runnable {
    public final int kind;
    public final View view;
    public ViewAction(View interfaceInstance, int interfaceIndex) {
        this.view = interfaceInstance;
        this.kind = interfaceIndex;
    }
    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 and 1 pass the view to the static helpers BottomAppBar.p and
            // DateSelector.as. Kind 2 hides the view and frees its layout space. Any other kind
            // asks the input method manager to show the soft keyboard for the view, with no flags.
            case 0: BottomAppBar.p(this.view); break;
            case 1: DateSelector.as(this.view); break;
            case 2: view.setVisibility(View.GONE); break;
            default:
                final View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
        }
    }
}
