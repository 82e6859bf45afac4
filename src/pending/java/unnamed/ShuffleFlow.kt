/*
 * Flow source that only subclasses can construct, whose execute and bind never return normally:
 * execute replaces any caught throwable with a new NullPointerException, and bind throws directly.
 */
package unnamed

import java.util.Collections

@ApiMarker
@InternalMarker
open class ShuffleFlow<R> protected constructor() : SuspendingSource<R>(null) {

    final override suspend fun execute(): Any? {
        try {
            Collections.shuffle(null)
            throw NullPointerException()
        } catch (e: Throwable) {
            throw NullPointerException()
        }
    }

    final override fun bind(scope: SourceScope, context: SourceContext) {
        throw NullPointerException()
    }
}
