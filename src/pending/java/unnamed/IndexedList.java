/*
 * Abstract contract that reports a first index, whether an index is present, and a size.
 */
package unnamed;

@RetainedAnnotation2
@MarkerAnnotation9
abstract class IndexedList {
    public abstract int firstIndex();

    public abstract boolean hasIndex(int index);

    public abstract int size();

    public IndexedList() {
    }
}
