/*
 * A Dialog subclass whose show, dismiss and touch-down handling all end in a throw, so none of
 * them completes normally. Before throwing, show sets the window background to transparent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

@Deprecated
class DeprecatedDialog extends Dialog {
    protected DeprecatedDialog() {
        super(null);
    }

    @Override
    public final void show() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        throw null;
    }

    @Override
    public final void dismiss() {
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN reaches the throw. Every other action returns false, which leaves the
        // event unconsumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            throw null;
        }
        return false;
    }
}
