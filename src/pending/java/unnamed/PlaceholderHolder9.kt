/*
 * A holder with two empty nested classes, which passes two nulls to its PlaceholderBase
 * constructor.
 */
package unnamed

public class PlaceholderHolder9 protected constructor() : PlaceholderBase(null, null) {
    public class EmptyStateFirst

    public class EmptyStateSecond
}
