/*
 * Holds a suspending invoke for a coroutine scope, and that invoke throws NullPointerException
 * when called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StubCoroutine2 protected constructor() {

    suspend fun invoke(scope: CoroutineScope): Any? {
        throw NullPointerException()
    }
}
