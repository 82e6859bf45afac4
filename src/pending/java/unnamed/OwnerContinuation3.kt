/*
 * Suspension frame for PlaybackViewModel.fetchState that keeps the owner and the saved stage,
 * request and session, along with the resumed result and the state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation3(
  @JvmField val owner: PlaybackViewModel,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var stage: PlaybackViewModel? = null

  @JvmField
  var request: RequestBody2? = null

  @JvmField
  var session: UserSession? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the sign bit of label while keeping its state bits, then re-enters fetchState on the
    // owner with this frame.
    this.label = label or Int.MIN_VALUE
    return owner.fetchState(null, false, null, this)
  }
}
