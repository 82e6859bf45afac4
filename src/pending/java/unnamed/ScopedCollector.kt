/*
 * Opens a channel in the given scope through sk7.c, makes a job with my4.a and registers it on the
 * channel. It then runs v61 over the source with that job added to the scope's context. An af
 * exception is swallowed only when it carries this job, and channel.h(null) runs on every exit
 * path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedCollector(private val source: h53) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel: xw7 = sk7.c(scope, 0, y61(2, null), 3)
        val collectJob = my4.a()
        (channel as hi8).c(r61(collectJob))
        try {
            val context = scope.coroutineContext
            val elementCount = yn9.b(context)
            val jobContext = scope.coroutineContext + collectJob
            zu0.a(jobContext, Unit, yn9.b(jobContext), v61(context, elementCount, channel, source, collectJob, null))
        } catch (e: af) {
            // An abort raised for another job is not ours to swallow.
            if (e.a !== collectJob) {
                throw e
            }
        } finally {
            channel.h(null)
        }
    }
}
