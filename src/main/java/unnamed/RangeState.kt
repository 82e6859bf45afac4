/*
 * Contract for a range with mutable nullable start, end and step.
 */
package unnamed

public interface RangeState {

    public val isNegative: Boolean?

    public var start: Int?

    public var end: Int?

    public var step: Int?

    public fun setActive(active: Boolean?)
}
