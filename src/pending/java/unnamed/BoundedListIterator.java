/*
 * List iterator over indexes 0 to size-1 whose cursor sits between elements. Subclasses supply
 * only elementAt; this class moves the cursor forward and back and throws NoSuchElementException
 * at either end.
 */
package unnamed;

import java.util.NoSuchElementException;

@Immutable
@ElementTypesAreNonnullByDefault
abstract class BoundedListIterator<E> extends ImmutableListIterator<E> {
  public final int size;
  /**
   * Cursor that starts at the constructor's value; next reads at the cursor and then increments
   * it, while previous decrements it and then reads.
   */
  public int position;

  public BoundedListIterator(int size, int position) {
    Checks.checkPosition(position, size);
    this.size = size;
    this.position = position;
  }

  public abstract E elementAt(int index);

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // With size 3 and position 3, previous returns elementAt(2) and leaves position at 2, so a
    // following next returns that same element.
    return elementAt(--position);
  }

  @Override
  public final int previousIndex() {
    return position - 1;
  }
}
