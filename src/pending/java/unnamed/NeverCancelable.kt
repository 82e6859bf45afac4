/*
 * fe8 built with two nulls whose ao returns false for any cause.
 */
package unnamed

internal class NeverCancelable<T> protected constructor() : fe8<T>(null, null) {
    override fun ao(cause: Throwable?): Boolean {
        return false
    }
}
