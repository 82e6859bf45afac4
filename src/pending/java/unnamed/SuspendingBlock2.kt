/*
 * Suspend function object over a scope holder whose invocation throws NullPointerException.
 */
package unnamed

internal class SuspendingBlock2 : suspend (CoroutineScopeHolder) -> Unit {
  override suspend fun invoke(holder: CoroutineScopeHolder) {
    throw NullPointerException()
  }
}
