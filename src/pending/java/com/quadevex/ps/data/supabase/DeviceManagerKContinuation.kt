/*
 * Carries a suspended DeviceManager.restoreSession call across resumption: invokeSuspend stores
 * the result and re-enters restoreSession with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [DeviceManager.restoreSession]. */
internal class DeviceManagerKContinuation(
    private val deviceManager: DeviceManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: DeviceManager? = null
    var result: Result<Any?> = Result.success(null)
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE sets the sign bit to flag a resumed object, and the low bits stay intact.
        state = state or Int.MIN_VALUE
        return deviceManager.restoreSession(this)
    }
}
