package unnamed;

import java.util.Set;

/**
 * elementSet returns a raw Set, so the element type is not checked at compile time.
 */
@ElementMarker
@Immutable
@NonNullByDefaultAnnotation
public interface SetSupplier<C extends Comparable> {

  /**
   * @return the set of values
   */
  Set elementSet();
}
