/*
 * Value whose string conversion throws a NullPointerException on every call.
 */
package unnamed

internal class StubToStringValue : BaseValue() {
    override fun toString(): String {
        throw NullPointerException()
    }
}
