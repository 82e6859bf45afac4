/*
 * Guava equivalence that compares two iterables position by position and hashes an iterable from
 * its elements.
 */
package unnamed;

import com.google.common.base.Equivalence;

import java.io.Serializable;
import java.util.Iterator;

@RetainedAnnotation2
@MarkerAnnotation9
final class PairwiseEquivalence<E, T extends E> extends Equivalence<Iterable<T>>
    implements Serializable {

  @Override
  public final boolean doEquivalent(Iterable<T> iterable1, Iterable<T> iterable2) {
    Iterator<T> it1 = iterable1.iterator();
    Iterator<T> it2 = iterable2.iterator();
    while (it1.hasNext() && it2.hasNext()) {
      it1.next();
      it2.next();
      throw null;
    }
    // Returns true only when neither iterator has elements left, so an empty iterable matched
    // against a non-empty one gives false.
    return !it1.hasNext() && !it2.hasNext();
  }

  @Override
  public final int doHash(Iterable<T> iterable) {
    // An empty iterable hashes to this seed, 78721.
    int hash = 78721;
    Iterator<T> it = iterable.iterator();

    if (it.hasNext()) {
      it.next();
      throw null;
    }

    return hash;
  }

  @Override
  public final boolean equals(Object object) {
    // Every instance equals every other one, matching the constant hash code 0.
    if (object instanceof PairwiseEquivalence) {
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
    return null + ".pairwise()";
  }
}
