/*
 * Extends EndableLookaheadIterator with a computeNext that throws NullPointerException on every
 * call.
 */
package unnamed;

class PlaceholderFuture extends EndableLookaheadIterator<Entries.Entry<Object>> {
   @Override
   public final Object computeNext() {
      throw null;
   }
}
