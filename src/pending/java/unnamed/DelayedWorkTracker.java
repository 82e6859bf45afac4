/*
 * Stores three constructor collaborators and an initially empty HashMap. The static initializer
 * sets e to 0 and calls gi5.d with the class name.
 */
package unnamed;

import java.util.HashMap;

@j58
public class DelayedWorkTracker {
  public static final int e;

  public final ny3 a;
  public final qa8 b;
  public final w11 c;
  public final HashMap d;

  static {
    e = 0;
    // The value returned by gi5.d is discarded.
    gi5.d("DelayedWorkTracker");
  }

  public DelayedWorkTracker(final ny3 workManager, final s12 taskScheduler,
                     final bk9 workRunner) {
    this.a = workManager;
    this.b = taskScheduler;
    this.c = workRunner;
    this.d = new HashMap();
  }
}
