/*
 * Orders objects by their own compareTo; an argument that is not Comparable causes a
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class NaturalComparator implements Comparator
{
  @Override
  public final int compare(final Object comparable, final Object comparable2) {
    return ((Comparable)comparable).compareTo((Comparable)comparable2);
  }
}
