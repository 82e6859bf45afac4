package unnamed

import kotlin.coroutines.Continuation

object CoroutineRunner2 {
  val suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED

  /**
   * Runs the function's block with [Unit], resuming pending continuations in a loop
   * instead of on the call stack, and returns the final result.
   */
  @Suppress("UNCHECKED_CAST")
  fun runSuspendBlock(function: RecursiveFunction): Any? {
    val undefined = Result.success<Any?>(suspendedMarker)
    val scope = RecursiveScope<Unit, Any?>()
    scope.block = function.block
    scope.value = Unit
    scope.cont = scope
    scope.result = undefined
    // Continuations are resumed from this loop instead of nesting calls, so deep recursion does
    // not grow the stack.
    while (true) {
      val result = scope.result
      // A null cont ends the loop with the stored result, rethrowing a stored failure.
      val cont = scope.cont ?: return result.getOrThrow()
      // An unset result means the block must run; its value or exception resumes cont unless it
      // suspended.
      if (undefined == result) {
        val next = try {
          (scope.block as (Any?, Any?, Continuation<Any?>) -> Any?).invoke(scope, scope.value, cont)
        } catch (e: Throwable) {
          cont.resumeWith(Result.failure(e))
          continue
        }
        if (next !== suspendedMarker) {
          cont.resumeWith(Result.success(next))
        }
        continue
      }
      // Cleared before resuming, so a result stored during resumption is seen on the next pass.
      scope.result = undefined
      cont.resumeWith(result)
    }
  }
}
