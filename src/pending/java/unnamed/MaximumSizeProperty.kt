/*
 * Reads maximumSize from the receiver; the cast throws if the receiver is not a SizedTarget.
 */
package unnamed

internal object MaximumSizeProperty : NamedElement(null, null, null, 0) {
    override fun get(receiver: Any?): Any? = (receiver as SizedTarget).maximumSize
}
