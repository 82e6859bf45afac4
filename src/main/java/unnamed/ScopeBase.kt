/*
 * Abstract base implementing CoroutineScope; subclasses must supply coroutineContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class ScopeBase : CoroutineScope
