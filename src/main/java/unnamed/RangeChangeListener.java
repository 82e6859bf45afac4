/*
 * Callback told when a span of items, given by start position and length, changes.
 */
package unnamed;

public interface RangeChangeListener {

    void onRangeChanged(int start, int length);
}
