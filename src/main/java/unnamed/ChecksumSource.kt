/*
 * Contract for internal types that expose one read-only integer value.
 */
package unnamed

internal interface ChecksumSource {
    val value: Int
}
