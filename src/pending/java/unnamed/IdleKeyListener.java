/*
 * Keeps one integer mode that two input paths share. handleKeyEvent flips it between 0, calling
 * onPause, and 1, calling onActivated. onKey acts only once mode is 10 or more, or -10 or less,
 * and then resets it to 1. After a change both paths call applyState with the new mode and repost
 * the idle message, so the latest input restarts the delay. onStart, onStop and detach reach
 * subclasses only through setKeepAwake.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Base key listener that switches between an active and an idle mode on media and navigation keys
 * and posts a delayed idle message after each change.
 */
public abstract class IdleKeyListener extends ContextualModule
  implements ActionItemListener
  ,View.OnKeyListener {
  private static final int IDLE_MSG  = 100;
  private static final int IDLE_TIME = 2000;

  public int mode;

  public static class WeakHandler
    extends Handler {
    @Override
    public final void handleMessage(
      final Message msg) {
      switch (msg.what) {
        case IDLE_MSG:
          IdleKeyListener listener = (IdleKeyListener) ((WeakReference<?>) msg.obj).get();
          break;
      }
    }
  }

  /**
   * One static handler serves every instance, so removeMessages with a null object clears the
   * pending idle messages of all listeners, not just this one.
   */
  public static final Handler sHandler = new WeakHandler();

  protected IdleKeyListener() {
    super(null);
  }

  public abstract int getMaxLevel();


  public void onActivated() {
  }

  public void setKeepAwake(
    final boolean keepAwake) {
  }

  @Override
  public void onActionItem(
    final ActionItem item) {
    handleKeyEvent(item,
                   null);
  }

  public final void handleKeyEvent(
    final ActionItem item,
    final KeyEvent key) {
    if (item == null) {
      // 85 = play/pause, 126 = play, 127 = pause
      final boolean b = (key == null) || (key.getKeyCode() == 85) || (key
        .getKeyCode() == 126);
      // Traced by key: no key or play/pause (85) pauses from mode 1 and activates from any other
      // mode; pause (127) pauses from any nonzero mode; play (126) activates unless mode is
      // already 1. Other codes change nothing but still reach applyState and the timer reset.
      if (((key == null) || (key.getKeyCode() == 85) || (key.getKeyCode() == 127)) && (b ? (this.mode == 1) : (this.mode != 0))) {
        this.mode = 0;
        onPause();
      } else if (b && (this.mode != 1)) {
        this.mode = 1;
        onActivated();
      }
      applyState(this.mode);
      sHandler.removeMessages(IDLE_MSG,
                              null);
      sHandler.sendMessageDelayed(sHandler.obtainMessage(IDLE_MSG,
                                                         new WeakReference<IdleKeyListener>(this)),
                                  IDLE_TIME);
    } else if (item == null) {
      onInit();
    } else if (item == null) {
      onResume();
    } else {
      item.getClass();
    }
  }

  public final void applyState(
    final int n) {
    throw null;
  }

  @Override
  public boolean onKey(
    final View view,
    final int n,
    final KeyEvent keyEvent) {
    // Back and Escape set b and fall through to the D-pad checks, so they are the only keys that
    // can return true.
    boolean b = false;
    switch (n) {
      case KeyEvent.KEYCODE_BACK:
      case KeyEvent.KEYCODE_ESCAPE:
        b = true;
        // falls through
      case KeyEvent.KEYCODE_DPAD_UP:
      case KeyEvent.KEYCODE_DPAD_DOWN:
      case KeyEvent.KEYCODE_DPAD_LEFT:
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        if ((mode >= 10) || (mode <= -10)) {
          mode = 1;
          onActivated();
          applyState(mode);
          sHandler.removeMessages(IDLE_MSG,
                                  null);
          sHandler.sendMessageDelayed(sHandler.obtainMessage(IDLE_MSG,
                                                             new WeakReference<IdleKeyListener>(this)),
                                      IDLE_TIME);
          return b;
        }
        break;
      default:
        break;
    }
    return false;
  }

  @Override
  public final void onStart() {
    this.setKeepAwake(true);
  }

  @Override
  public final void onStop() {
    this.setKeepAwake(false);
  }

  @Override
  public void detach() {
    this.setKeepAwake(false);
    super.detach();
  }
}
