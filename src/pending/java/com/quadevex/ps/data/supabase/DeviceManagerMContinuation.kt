/*
 * Carries a suspended DeviceManager.updateLastActive call across resumption: invokeSuspend stores
 * the result and re-enters updateLastActive with null as the first argument and this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [DeviceManager.updateLastActive]. */
internal class DeviceManagerMContinuation(
    private val deviceManager: DeviceManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit of state is set here.
        state = state or Int.MIN_VALUE
        return deviceManager.updateLastActive(null, this)
    }
}
