/*
 * Orders SortedEntry objects by subtracting their sortKey values. For example, keys 3 and 7 give
 * -4, so the first sorts earlier.
 */
package unnamed;

import java.util.Comparator;

class SortKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SortedEntry sortedEntry = (SortedEntry) obj;
        SortedEntry sortedEntry2 = (SortedEntry) obj2;
        return sortedEntry.sortKey - sortedEntry2.sortKey;
    }

    public SortKeyComparator() {
    }
}
