/*
 * Holds the state of a suspended DataStoreInitializer.updateData call, with fields that keep
 * values across suspension points. Each resume stores the result in label, sets the sign bit of
 * handler and calls updateData again on owner with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ContinuationState3(
    @JvmField val owner: DataStoreInitializer,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var key: Any? = null
    @JvmField
    var lastSession: Any? = null
    @JvmField
    var lastTimeout: Any? = null
    @JvmField
    var result: Ref.ObjectRef<Any?>? = null
    @JvmField
    var state: SessionHolder? = null
    var label: Result<Any?> = Result.success(null)
    @JvmField
    var handler: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        label = result
        // ORing in the sign bit keeps the low bits, so the stored step position survives the mark.
        handler = handler or Int.MIN_VALUE
        return owner.updateData(null, this)
    }
}
