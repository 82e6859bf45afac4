/*
 * Keeps suspended state for EventSourceReader.parseEvents: each resume stores the result, sets the
 * sign bit of label, and calls parseEvents with owner, null and this object. The builders, text,
 * position and length fields live on this object, so their values last between resumptions.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StringBuildingContinuation(
    val owner: EventSourceReader,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var parser: EventSourceReader? = null
    var reader: ChannelState? = null
    var builder: StringBuilder? = null
    var tailBuilder: StringBuilder? = null
    var keyValue: Serializable? = null
    var valueHolder: Serializable? = null
    var lastText: String? = null
    var pos = 0
    var length = 0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return EventSourceReader.parseEvents(owner, null, this)
    }
}
