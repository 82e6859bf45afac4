/*
 * A suspend function reference with no parameters: invoking it casts the bound receiver to
 * ByteSink and returns its receive result for the given continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction

internal class ReceiverFunction protected constructor() : BoundReference(0, null, null, null, 0), (Continuation<in Unit>) -> Any?,
    SuspendFunction {
    override operator fun invoke(continuation: Continuation<in Unit>): Any? {
        return (receiver as ByteSink).receive(continuation)
    }
}
