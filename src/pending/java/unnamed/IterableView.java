/*
 * Each iterator() call returns a new IterableQueue.QueueIterator instance.
 */
package unnamed;

import java.util.Iterator;

class IterableView extends BaseIterable<Object> {
  @Override
  public final Iterator iterator() {
    return new IterableQueue.QueueIterator();
  }
}
