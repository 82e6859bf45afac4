/*
 * Defers one of three listener calls so it can be posted as a Runnable. kind picks which call run
 * makes, and target, code and payload are its arguments.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventRunnable implements Runnable {

  public final int kind;
  public final Object target;
  public final Object payload;
  public final int code;

  public EventRunnable(
      DrmSessionEventListener.EventDispatcher eventDispatcher,
      DrmSessionEventListener drmSessionEventListener,
      int code) {
    // This constructor always selects the kind 1 branch of run.
    this.kind = 1;
    this.target = eventDispatcher;
    this.payload = drmSessionEventListener;
    this.code = code;
  }

  public EventRunnable(Object target, int code, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.code = code;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // target and payload must have the types cast in the chosen branch, or run throws
    // ClassCastException. Any kind other than 0 or 1 falls through to the default branch.
    switch (this.kind) {
      case 0:
        ((androidx.profileinstaller.b) this.target).b.a(this.code, this.payload);
        break;
      case 1:
        DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.payload, this.code);
        break;
      default:
        ListenerSet.a((CopyOnWriteArraySet) this.target, this.code, (ListenerSet.Event) this.payload);
        break;
    }
  }
}
