/*
 * Loader.load starts an async job on Dispatchers.Default in a new scope. The job throws
 * NullPointerException, and load passes the Deferred with 0 to DeferredResolver and returns it as
 * an ErrorPublisher. Defaults is an empty nested class.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

public abstract class ResultSource {
    public class Loader : ResultSource() {
        @MethodMarker
        @AccessMarker
        public fun load(): ErrorPublisher<AdIdInfo> {
            val deferred = CoroutineScope(Dispatchers.Default).async<AdIdInfo> {
                throw NullPointerException()
            }
            return ErrorPublishers.from(DeferredResolver(deferred, 0))
        }
    }

    @ClassMarker
    public class Defaults
}
