/*
 * Runs one select on the user_settings table as a resumable coroutine body. State 0 builds the
 * request parameters, adds the userId filter and a select value built from "*", and sends the
 * request. State 1 takes the response from a resumption. Either path then decodes the response
 * body as a list of UserSettingsRow and passes it through b51.ab, whose return is the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KTypeProjection
import unnamed.UserSettingsRow
import unnamed.b51
import unnamed.bga
import unnamed.eg7
import unnamed.ey7
import unnamed.fg7
import unnamed.g8a
import unnamed.gg7
import unnamed.hk1
import unnamed.i58
import unnamed.pr3
import unnamed.qh8
import unnamed.rg7
import unnamed.rh8
import unnamed.sg7
import unnamed.ul7
import unnamed.uz8
import unnamed.wf7
import unnamed.wf9

/** Selects the user_settings rows whose userId matches [userId] and decodes the response. */
@uz8
internal class UserSettingsFetchLambda(
    private val syncManager: SettingsSyncManager,
    private val userId: String,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion as Continuation<Any?>?), pr3<Continuation<in UserSettingsRow>, Any?> {
    var state = 0
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UserSettingsFetchLambda(syncManager, userId, completion)
    }

    override fun invoke(p1: Continuation<in UserSettingsRow>): Any? {
        return (create(p1) as UserSettingsFetchLambda).invokeSuspend(Result.success(g8a.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = hk1.COROUTINE_SUSPENDED
        val response: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                val query: gg7 = fg7.a(syncManager.supabase, "user_settings")
                val postgrest: eg7 = query.a
                val serializer: ul7 = postgrest.d.b
                val requestBuilder: rg7 = rh8(serializer)
                val params = requestBuilder.b
                // The filter and the select entry go into params before the request is built from
                // them just below, so adding either one later would leave it out of the request.
                wf7(serializer, params).a(UserIdPropertyReference.INSTANCE, userId)
                params.put("select", b51.am("*"))
                val request = qh8(bga.a(params), query.c, requestBuilder.c.m())
                val table: String = query.b
                // state is set before sending so that a resumption reads the response from result
                // instead of sending again.
                state = 1
                response = i58.a.a(postgrest, table, request, this)
                if (response === suspended) {
                    return suspended
                }
            }

            1 -> {
                response = result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val httpResponse: sg7 = response as sg7
        // The decoder comes from the response. The target type is built from List with an
        // invariant UserSettingsRow projection, so the body must decode as a list or the cast
        // fails.
        val decoder: wf9 = httpResponse.c.k()
        val body: String = httpResponse.a
        return b51.ab(
            decoder.b(
                ey7.b(List::class.java, KTypeProjection.invariant(ey7.a(UserSettingsRow::class.java))),
                body
            ) as List<*>
        )
    }
}
