/*
 * Pairs a match test on any object with a MutablePropertyAccessor.
 */
package unnamed

public interface PropertyMatcher<Target> {

    public fun matches(target: Any?): Boolean

    public fun accessor(): MutablePropertyAccessor
}
