/*
 * Runs a list of suspending interceptors in order, each invoked with this pipeline as receiver and
 * the current subject as argument. execute resets the index and the subject, then proceeds. An
 * interceptor can replace the subject through proceedWith or stop the run through abort. In either
 * case the caller gets currentSubject back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@ApiMarker2
public class InterceptorPipeline<TSubject : Any, TContext : Any>(
    context: TContext,
    private val interceptors: List<suspend InterceptorPipeline<TSubject, TContext>.(Any) -> Any>,
    subject: Any,
    override val pipeline: CoroutineContext,
) : InterceptorPipelineBase<TSubject, TContext>(context) {
    /**
     * Holds the next interceptor to run, or -1 once the run has finished or been aborted.
     */
    private var index: Int = 0

    private var currentSubject: Any = subject

    override fun getSubject(): Any {
        return currentSubject
    }

    override fun abort() {
        index = -1
    }

    override suspend fun proceed(): Any {
        if (index < 0) return currentSubject
        if (index >= interceptors.size) {
            index = -1
            return currentSubject
        }
        return proceedInternal()
    }

    override suspend fun proceedWith(subject: Any): Any {
        currentSubject = subject
        return proceed()
    }

    override suspend fun execute(initial: Any): Any {
        index = 0
        currentSubject = initial
        return proceed()
    }

    private suspend fun proceedInternal(): Any {
        // Interceptor return values are ignored. A proceed call made inside an interceptor
        // continues this loop from the shared index and ends with the index at -1, so the outer
        // loop then stops. For example, with three interceptors and no abort, indices 0, 1 and 2
        // run and then the index becomes -1.
        while (index != -1) {
            if (index >= interceptors.size) {
                index = -1
                break
            }
            val interceptor = interceptors[index]
            index += 1
            interceptor(currentSubject)
        }
        return currentSubject
    }
}
