/*
 * Carries a suspended SettingsSyncManager.clearLocalData call across resumption. invokeSuspend
 * saves the result, marks state with the sign bit and re-enters clearLocalData with this object as
 * its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [SettingsSyncManager.clearLocalData]. */
internal class SettingsSyncContinuation2(
    private val manager: SettingsSyncManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Nothing in this class assigns it.
     */
    var syncManager: SettingsSyncManager? = null
    var result: Result<Any?> = Result.success(null)
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return manager.clearLocalData(this)
    }
}
