/*
 * Holds a callback interface, a map of entries, an Observable created with 0, and a dirty flag
 * that starts false.
 */
package unnamed;

import java.util.HashMap;

public class StateHolder {
  public interface Callback {
    void onDone();
  }

  public final HashMap entries;
  public final Observable pending;
  public boolean dirty;

  public StateHolder() {
    dirty = false;
    pending = new Observable<>(0);
    entries = new HashMap<>();
  }
}
