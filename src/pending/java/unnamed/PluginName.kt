/*
 * Stateless plugin: all instances are equal and hash to 0. Key2 is the coroutine context key type
 * for it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class PluginName protected constructor() : BasePlugin(null) {

    override fun equals(other: Any?): Boolean = other is PluginName
    override fun hashCode(): Int = 0
    override fun toString(): String = "PluginName(null)"

    public class Key2 : CoroutineContext.Key<PluginName>
}
