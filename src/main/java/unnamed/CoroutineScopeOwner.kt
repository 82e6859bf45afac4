/*
 * A marker interface for types that are themselves a CoroutineScope and so supply their own
 * coroutineContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeOwner : CoroutineScope
