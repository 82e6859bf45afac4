/*
 * Every call to the suspend invoke throws NullPointerException; it never returns a Long.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LongFlowLambda protected constructor() {
    suspend fun invoke(scope: CoroutineScope): Long {
        throw NullPointerException()
    }
}
