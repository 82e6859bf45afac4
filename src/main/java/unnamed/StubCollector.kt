/*
 * Holds a suspending invoke for a sequence scope, and that invoke throws NullPointerException when
 * called.
 */
package unnamed

internal class StubCollector protected constructor() {

    suspend fun invoke(scope: SequenceScope<Any?>): Any? {
        throw NullPointerException()
    }

}
