/*
 * Carries a suspended SettingsSyncManager.pullSettings call across resumption. invokeSuspend saves
 * the result, marks state with the sign bit and re-enters pullSettings with null and this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.UserSettingsRow
import unnamed.vd

/** Suspension state for [SettingsSyncManager.pullSettings]. */
internal class SettingsSyncFContinuation(
    private val owner: SettingsSyncManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * These slots hold values across suspension. This class assigns none of them, so their use is
     * left to pullSettings.
     */
    var manager: SettingsSyncManager? = null
    var cachedKey: Serializable? = null
    var item: Any? = null
    var session: UserSettingsRow? = null
    var value: Any? = null
    var entry: Any? = null
    var pending: Any? = null
    var row: Any? = null
    var collection: vd? = null
    var iterator: Iterator<*>? = null
    var index = 0
    var result: Result<Any?> = Result.success(null)
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return owner.pullSettings(null, this)
    }
}
