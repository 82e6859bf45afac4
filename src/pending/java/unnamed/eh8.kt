/*
 * Holds a select clause definition for a Poller. The select, receive and timeout callbacks are
 * stored as given, and the timeout callback is exposed under the Function3 type.
 */
package unnamed

internal class eh8<Q>(
    override val client: Poller<*>,
    override val onSelect: Function3<*, *, *, *>,
    override val onReceive: Function3<*, *, *, *>?,
    onTimeout: ClauseCallback
) : ClauseDefinition<Q> {
    override val onTimeout: Function3<*, *, *, *> = onTimeout
}
