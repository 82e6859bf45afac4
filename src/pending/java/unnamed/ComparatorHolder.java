/*
 * A BaseHolder subclass holding a serializable comparator. The comparator casts both arguments to
 * StubSubclass and, because its difference is fixed at zero, returns 0 for every such pair.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorHolder extends BaseHolder {
  public static final class ZeroComparator implements Comparator, Serializable {
    @Override
    public int compare(Object a, Object b) {
      StubSubclass first = (StubSubclass) a;
      StubSubclass second = (StubSubclass) b;
      double difference = 0.0F;
      if (difference < 0.0) {
        return -1;
      }
      if (difference > 0.0) {
        return 1;
      }
      return 0;
    }
  }
}
