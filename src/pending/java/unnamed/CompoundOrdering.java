/*
 * An ordering that tries each of its comparators in turn, so the second comparator decides only
 * the ties that the first leaves.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

@MarkerAnnotation9
@EnumAnno
final class CompoundOrdering<T>
  extends Ordering<T>
  implements Serializable
{
  public final Comparator[] comparators;
  
  public CompoundOrdering(Ordering first, Comparator second)
  {
    super(0);
    comparators = new Comparator[] { first, second };
  }
  
  @Override
  public final int compare(Object left, Object right)
  {
    // Returns the first non-zero result. For values that are equal under both comparators the loop
    // runs out and 0 is returned.
    int i = 0;
    while (i < comparators.length)
    {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
      i++;
    }
    return 0;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof CompoundOrdering))
    {
      CompoundOrdering ordering = (CompoundOrdering)other;
      // Equality and the hash depend on the comparators and their order, so swapping first and
      // second gives an ordering that is not equal to this one.
      return Arrays.equals(comparators, ordering.comparators);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(comparators);
  }
  
  @Override
  public final String toString()
  {
    return ConcatUtils.concat(new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
  }
}
