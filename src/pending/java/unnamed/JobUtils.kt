/*
 * Helpers for the context's Job under Job.Key2 that cancel it, throw once it is inactive, demand
 * that it exists, or attach a completion handler.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun newJob(): CompletableJobImpl = CompletableJobImpl(null)

/**
 * If the context has no job, nothing happens.
 */
fun CoroutineContext.cancelJob(cause: CancellationException?) {
  this[Job.Key2]?.cancel(cause)
}

fun CoroutineContext.ensureActive() {
  val job = this[Job.Key2]
  if (job != null && !job.isActive) {
    throw job.getCancellationException()
  }
}

fun CoroutineContext.requireJob(): Job =
  this[Job.Key2] ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")

/**
 * CancellableJob2 takes the node itself, while other jobs get its onCancelling flag and its
 * invoke.
 */
fun Job.invokeOnJobCompletion(invokeImmediately: Boolean, handler: CompletionNode) =
  if (this is CancellableJob2) {
    invokeOnCompletionInternal(invokeImmediately, handler)
  } else {
    invokeOnCompletionOptions(handler.onCancelling, invokeImmediately, handler::invoke)
  }
