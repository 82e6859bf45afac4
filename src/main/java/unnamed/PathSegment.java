/*
 * Fieldless value class: equals holds for any two PathSegment instances, hashCode is always 0, and
 * toString returns one fixed text.
 */
package unnamed;

public final class PathSegment {

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PathSegment)) {
      return false;
    }
    // Both comparisons use constant zeros, so any PathSegment argument reaches true here.
    if (Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final String toString() {
    return "PathSegment{start=null, startFraction=0.0, end=null, endFraction=0.0}";
  }
}
