/*
 * Holds a zero default flags value and a private prefixed log tag.
 */
package unnamed

object ConstraintTags {
    @JvmField
    val DEFAULT_FLAGS: Int = 0

    private val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
