/*
 * An iterable that also reports a Comparator through comparator().
 */
package unnamed;

import java.util.Comparator;

@ElementTypesAreNonnull
@MarkerAnnotation9
interface SortedIterable<T> extends Iterable<T> {
    Comparator comparator();
}
