/*
 * Acts as a CoroutineScope over the given context and carries an optional ByteSink alongside it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(@JvmField val result: ByteSink?, override val coroutineContext: CoroutineContext) : CoroutineScope
