/*
 * Lookahead iterator over a KeyValueStore.Visitor, stepping a position from 0. The entry count is
 * read once at construction, so later size changes are not seen.
 */
package unnamed;

import java.util.Map;

class MapEntryIterator extends EndableLookaheadIterator<Map.Entry<Object, Object>> {
   public final KeyValueStore.Visitor source;
   public final int size;
   public int position = -1;

   public MapEntryIterator(KeyValueStore.Visitor source) {
      this.source = source;
      this.size = source.entries().size();
   }

   @Override
   public final Map.Entry<Object, Object> computeNext() {
      ++this.position;
      if (this.position < this.size) {
         this.source.entryAt(this.position);
         throw null;
      } else {
         // Past the last position the iterator is marked DONE, and the null returned is not an
         // element.
         this.state = State.DONE;
         return null;
      }
   }
}
