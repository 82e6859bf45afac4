/*
 * A suspend function object with a protected constructor whose invoke always throws
 * NullPointerException.
 */
package unnamed

@Internal
class LongFlowPlaceholder protected constructor() : suspend (uk7<in Long>) -> Unit {
    override suspend fun invoke(collector: uk7<in Long>) {
        throw NullPointerException()
    }
}
