/*
 * Singleton whose initializer runs once, on first access, creating an empty LinkedHashSet.
 */
package unnamed

import java.util.LinkedHashSet

object SetRegistry {
    init {
        LinkedHashSet<Any?>()
    }
}
