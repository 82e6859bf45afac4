/*
 * A suspend function of one nullable argument that throws NullPointerException whatever argument
 * it gets.
 */
package unnamed

internal class StubSuspendLambda3 : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        throw NullPointerException()
    }
}
