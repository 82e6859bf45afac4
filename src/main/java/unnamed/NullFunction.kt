/*
 * Single-argument function object that ignores its input and always returns null.
 */
package unnamed

class NullFunction : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return null
    }
}
