/*
 * Carries a suspended SettingsSyncManager.findTraktTokens call across resumption. invokeSuspend
 * saves the result, marks state with the sign bit and re-enters findTraktTokens with null for both
 * arguments and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [SettingsSyncManager.findTraktTokens]. */
internal class SettingsSyncDataContinuation(
    private val manager: SettingsSyncManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var syncManager: SettingsSyncManager? = null
    /**
     * Nothing in this class assigns key or data.
     */
    var key: String? = null
    var data: ByteArray? = null
    var result: Result<Any?> = Result.success(null)
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return manager.findTraktTokens(null, null, this)
    }
}
