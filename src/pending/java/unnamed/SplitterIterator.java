/*
 * Supplies separator positions to the splitting iterator, taking both answers from the separator
 * list given at construction.
 */
package unnamed;

class SplitterIterator extends TextSplitter.SplitIterator {
    public final IndexedList separator;

    public SplitterIterator(TextSplitter splitter, CharSequence charSequence, IndexedList separator) {
        super(splitter, charSequence);
        this.separator = separator;
    }

    @Override
    public final int separatorStart(int i) {
        // Returns the separator list's size, whatever position i is.
        return this.separator.size();
    }

    @Override
    public final int separatorEnd(int i) {
        // Returns the list's first index when the list holds index i, and -1 otherwise.
        IndexedList list = this.separator;
        if (list.hasIndex(i)) {
            return list.firstIndex();
        }
        return -1;
    }
}
