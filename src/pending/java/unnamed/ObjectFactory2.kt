/*
 * A no-argument function object that builds a new EventFlowHolder on each call.
 */
package unnamed

internal class MutableEventFlow : () -> Any {
    override fun invoke(): Any = EventFlowHolder()
}
