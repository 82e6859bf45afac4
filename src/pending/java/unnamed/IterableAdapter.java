/*
 * Iterable view over a DataSource. getIterator asks the source for a new iterator, iterator wraps
 * the source's items through ForwardingCollection, and getSource returns the source itself.
 */
package unnamed;

import java.util.Iterator;

class IterableAdapter extends AbstractIterable<Object> {
   public final DataSource source;

   public IterableAdapter(DataSource source) {
      this.source = source;
   }

   @Override
   public final Iterator getIterator() {
      return this.source.newIterator();
   }

   @Override
   public final SourceRef getSource() {
      return this.source;
   }

   @Override
   public final Iterator iterator() {
      return ForwardingCollection.wrap(this.source.getItems());
   }
}
