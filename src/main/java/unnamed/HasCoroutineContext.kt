/*
 * Contract for types that expose a CoroutineContext through a read-only property.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface HasCoroutineContext {
    public val coroutineContext: CoroutineContext
}
