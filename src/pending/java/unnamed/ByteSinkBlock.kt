/*
 * Suspending function object over a ByteSink that always throws NullPointerException when invoked.
 */
package unnamed

internal class ByteSinkBlock : suspend (ByteSink) -> Unit {
    override suspend operator fun invoke(sink: ByteSink) {
        throw NullPointerException()
    }
}
