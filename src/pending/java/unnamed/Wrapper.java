/*
 * Mutable holder of an ItemHolder value. isNotSubtypeMarker reports whether this instance does not
 * implement SubtypeMarker.
 */
package unnamed;

public class Wrapper {
    public ItemHolder value;

    public Wrapper(ItemHolder itemHolder) {
        this.value = itemHolder;
    }

    public boolean isNotSubtypeMarker() {
        return !(this instanceof SubtypeMarker);
    }

    public Wrapper() {
    }
}
