/*
 * Iterator bound to a single LinkedEntry and using position as its state; hasNext looks at the
 * entry only while position is 0 and otherwise reports no further elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

class ChainIterator implements Iterator<Object> {
  public final LinkedEntry source;

  public int position;

  public ChainIterator(LinkedEntry source) {
    this.source = source;
  }

  @Override
  public final boolean hasNext() {
    if (this.position == 0) {
      LinkedEntry source = this.source;
      source.owner.getClass();
      Object value = source.value;
      throw null;
    }

    return false;
  }

  @Override
  public final Object next() {
    hasNext();
    throw new NoSuchElementException();
  }

  @Override
  public final void remove() {
    // remove passes checkState the test that position is 1, then sets position to -1 before
    // reading the entry.
    Preconditions3.checkState(this.position == 1);
    this.position = -1;

    LinkedEntry source = this.source;
    source.owner.getClass();
    Object value = source.value;
    throw null;
  }
}
