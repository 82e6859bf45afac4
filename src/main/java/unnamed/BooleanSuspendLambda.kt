/*
 * Suspend predicate that accepts any argument, including null, and always returns true.
 */
package unnamed

internal class BooleanSuspendLambda : suspend (Any?) -> Boolean {
    override suspend fun invoke(paramT: Any?): Boolean {
        return true
    }
}
