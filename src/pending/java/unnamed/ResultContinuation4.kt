/*
 * A continuation that stores the resumption result, sets the sign bit of label, then throws
 * NullPointerException on every resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation4 protected constructor() : ContinuationImpl(null) {

  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.result = `$result`
    this.label = this.label or Int.MIN_VALUE
    throw NullPointerException()
  }
}
