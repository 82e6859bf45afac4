/*
 * Runs userCollectionDao.replaceAll with the given list as a resumable coroutine body. invoke
 * builds a fresh copy through create and runs it. state 0 starts the call, and state 1 is where a
 * resumption lands after replaceAll suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import com.quadevex.ps.data.local.dao.UserCollectionDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ds3
import unnamed.fk1
import unnamed.g8a
import unnamed.hk1

/** Replaces all stored user collections with the given list. */
internal class UserCollectionReplaceLambda(
    private val syncManager: SettingsSyncManager,
    private val collections: ArrayList<*>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), ds3<fk1, Continuation<in g8a>, Any?> {
    var state = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UserCollectionReplaceLambda(syncManager, collections, completion)
    }

    override fun invoke(p1: fk1, p2: Continuation<in g8a>): Any? {
        return (create(p1, p2) as UserCollectionReplaceLambda).invokeSuspend(Result.success(g8a.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = hk1.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                val userCollectionDao: UserCollectionDao = syncManager.userCollectionDao
                // state is set before the call so that a resumption takes the state 1 branch,
                // which only rethrows a failure instead of replacing twice.
                state = 1
                if (userCollectionDao.replaceAll(collections, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Returned on both paths once replaceAll has finished.
        return g8a.a
    }
}
