/*
 * Runs the session status collection as a resumable coroutine body. invoke makes a fresh copy
 * through create and starts it. invokeSuspend gets the status flow from the DeviceManager's
 * supabase client and feeds every status into a new AuthStateCollector. label tracks whether
 * collect has been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.c55
import unnamed.ds3
import unnamed.f53
import unnamed.fk1
import unnamed.g00
import unnamed.g8a
import unnamed.hk1

/** Collects the session status flow of [DeviceManager]'s client; the collection never completes normally. */
internal class AuthObserverLambda(
    private val deviceManager: DeviceManager,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), ds3<fk1, Continuation<in g8a>, Any?> {
    var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AuthObserverLambda(deviceManager, completion)
    }

    override fun invoke(p1: fk1, p2: Continuation<in g8a>): Any? {
        (create(p1, p2) as AuthObserverLambda).invokeSuspend(Result.success(g8a.a))
        // invoke ignores what invokeSuspend returned and reports COROUTINE_SUSPENDED to its
        // caller.
        return hk1.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = hk1.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") else result.getOrThrow()
        } else {
            result.getOrThrow()
            val deviceManager: DeviceManager = this.deviceManager
            val sessionStatus: f53 = g00.a(deviceManager.supabase).b()
            // label is set before collect so that a resumption of this object skips the first
            // branch.
            this.label = 1
            if (sessionStatus.collect(AuthStateCollector(deviceManager), this) === suspended) {
                return suspended
            }
        }
        // Also reached when collect returns without suspending.
        throw c55()
    }
}
