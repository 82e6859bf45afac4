/*
 * Extends ProgressBar so that attaching to and detaching from a window each run the base handling
 * first, then call removeCallbacks twice; subclasses construct it through the protected
 * constructor.
 */
package unnamed;

import android.widget.ProgressBar;

public class DetachSafeProgressBar extends ProgressBar
{
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(null);
        removeCallbacks(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(null);
        removeCallbacks(null);
    }

    protected DetachSafeProgressBar() {
        super(null);
    }
}
