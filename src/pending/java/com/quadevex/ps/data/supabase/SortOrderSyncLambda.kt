/*
 * Runs two steps as a resumable coroutine body: first rowConfigDao.replaceRowsForProfiles with the
 * profile and row ids, then one rowConfigDao.updateSort for each sortOrders entry. state says
 * where a resumption continues: 0 starts, 1 follows the replace, and 2 follows an updateSort.
 * entryIterator keeps the loop position. With an empty sortOrders, only the replace runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.supabase

import com.quadevex.ps.data.local.dao.RowConfigDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ds3
import unnamed.fk1
import unnamed.g8a
import unnamed.hk1
import unnamed.j27

/** Replaces the stored rows for the given profiles, then writes the sort values of each entry. */
internal class SortOrderSyncLambda(
    private val syncManager: SettingsSyncManager,
    private val profileIds: List<String>,
    private val rowIds: List<String>,
    private val sortOrders: Map<String, j27>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), ds3<fk1, Continuation<in g8a>, Any?> {
    var state = 0
    var entryIterator: Iterator<Map.Entry<String, j27>>? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SortOrderSyncLambda(
            syncManager,
            profileIds,
            rowIds,
            sortOrders,
            completion
        )
    }

    override fun invoke(p1: fk1, p2: Continuation<in g8a>): Any? {
        return (create(p1, p2) as SortOrderSyncLambda).invokeSuspend(Result.success(g8a.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = hk1.COROUTINE_SUSPENDED
        val it: Iterator<Map.Entry<String, j27>>
        when (state) {
            0 -> {
                result.getOrThrow()
                val rowConfigDao: RowConfigDao = syncManager.rowConfigDao
                state = 1
                if (rowConfigDao.replaceRowsForProfiles(profileIds, rowIds, this) === suspended) {
                    return suspended
                }
                // Reached when the replace finished without suspending; otherwise state 1 builds
                // the same iterator.
                it = sortOrders.entries.iterator()
            }

            1 -> {
                result.getOrThrow()
                it = sortOrders.entries.iterator()
            }

            2 -> {
                it = entryIterator!!
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (it.hasNext()) {
            val entry: Map.Entry<String, j27> = it.next()
            val rowConfigDao: RowConfigDao = syncManager.rowConfigDao
            val key: String = entry.key
            // Both parts of the entry value are cast to String, and one that is null or of another
            // type makes the cast throw.
            val first: String = entry.value.a as String
            val second: String = entry.value.b as String
            // Saving the iterator and state before the call lets a resumption continue with the
            // next entry. For example, with three entries, if the second updateSort suspends,
            // state 2 resumes and next yields the third.
            entryIterator = it
            state = 2
            if (rowConfigDao.updateSort(key, first, second, this) === suspended) {
                return suspended
            }
        }
        return g8a.a
    }
}
