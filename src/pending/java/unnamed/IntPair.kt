/*
 * Mutable pair of Int values, both starting at zero and exposed as plain JVM fields.
 */
package unnamed

@RuntimeMarker3
class IntPair {
    @JvmField
    var first:Int = 0
    @JvmField
    var second:Int = 0
}
