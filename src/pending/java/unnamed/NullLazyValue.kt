/*
 * Serializable Lazy2 that always reports itself initialized, always yields null and prints as
 * "null".
 */
package unnamed

import java.io.Serializable

class NullLazyValue<T> : Lazy2<T>, Serializable {

    override fun isInitialized(): Boolean {
        return true
    }

    override fun toString(): String {
        return "null"
    }

    override val value: T?
        get() = null

}
