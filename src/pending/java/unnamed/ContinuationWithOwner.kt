/*
 * Suspension frame for SessionHandler.process that keeps the owner, a saved integer, the resumed
 * result and the state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationWithOwner(
  @JvmField val owner: SessionHandler,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var savedValue: Int = 0

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the sign bit of label while keeping its state bits, then re-enters process with this
    // frame.
    this.label = label or Int.MIN_VALUE
    return SessionHandler.process(owner, null, null, this)
  }
}
