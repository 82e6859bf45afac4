/*
 * Iterates the keys of a map whose values are collections. On remove it drops the current entry
 * and subtracts that collection's size from the owning BackingMap's totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

class MultimapKeyIterator implements Iterator<Object> {
    public final Iterator backingIterator;
    public final BackingMap.KeySet keySet;
    public Map.Entry currentEntry;

    public MultimapKeyIterator(BackingMap.KeySet keySet, Iterator it) {
        this.backingIterator = it;
        this.keySet = keySet;
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.backingIterator.next();
        // Kept so remove() can reach the value collection of the key just returned.
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        Checks.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.currentEntry.getValue();
        this.backingIterator.remove();
        BackingMap backingMap = this.keySet.this$0;
        // Size is read before clear() empties the collection; reading it afterwards would subtract
        // zero.
        int size = collection.size();
        backingMap.totalSize -= size;
        collection.clear();
        // Reset so a second remove() without a next() in between fails the state check.
        this.currentEntry = null;
    }
}
