/*
 * When invoked, posts an AutoScrollRunnable to the text view, delayed by its endPause
 * milliseconds, but only if scrollScheduled is set; otherwise it does nothing.
 */
package unnamed;

import com.quadevex.ps.ui.widget.AutoScrollTextView;

public final class AutoScrollStarter implements ZeroArgFunction {
  public final AutoScrollTextView textView;
  public final int scrollDelay;

  public AutoScrollStarter(AutoScrollTextView textView, int scrollDelay) {
    this.textView = textView;
    this.scrollDelay = scrollDelay;
  }

  @Override
  public final Object invoke() {
    AutoScrollTextView it = this.textView;
    if (it.scrollScheduled) {
      it.postDelayed(new AutoScrollRunnable(it, scrollDelay, 1), it.endPause);
    }
    return UnitValue.INSTANCE;
  }
}
