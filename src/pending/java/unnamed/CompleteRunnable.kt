/*
 * Runnable that, when run, resumes the held continuation with Unit through resumeOn, using the
 * stored dispatcher, which may be null.
 */
package unnamed

@InternalCoroutinesApi
internal class CompleteRunnable internal constructor(
    val dispatcher: ExecutorDispatcher?,
    val cancellableContinuation: CancellableContinuation<Unit>
) : Runnable {
    override fun run() {
        val c = dispatcher
        val x = Unit
        cancellableContinuation.resumeOn(c, x)
    }
}
