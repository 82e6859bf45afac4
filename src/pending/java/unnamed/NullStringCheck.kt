/*
 * One-argument function object returning true exactly when the given String is null.
 */
package unnamed

class NullStringCheck : FunctionImpl<Boolean>(0), (String?) -> Boolean {

    override operator fun invoke(p1: String?): Boolean {
        return p1 == null
    }
}
