/*
 * Unboxes each item's score as a float and compares the two in reverse numeric order.
 */
package unnamed;

import java.util.Comparator;

// Orders items by their score, highest first.
class ScoreDescendingComparator implements Comparator<ScoredItem> {
    @Override
    public final int compare(ScoredItem obj1, ScoredItem obj2) {
        float v1 = (Float) obj1.score;
        float v2 = (Float) obj2.score;
        // Example: scores 1.0 and 3.0 return 1, so the item with 3.0 sorts first.
        if (v2 > v1) return 1;
        if (v1 > v2) return -1;
        return 0;
    }
}
