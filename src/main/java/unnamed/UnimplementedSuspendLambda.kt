/*
 * Keeps an owner object and a string key for one suspend entry point.
 */
package unnamed

class UnimplementedSuspendLambda(
  private val owner: Any,
  private val key: String
) {
  suspend fun invokeSuspend() {
    throw NullPointerException()
  }
}
