/*
 * Reads and writes the per-user cached Trakt list rows. Every query filters by userSlug and
 * usually by listType and itemType. Fixed queries cover plain reads, counts and deletes.
 * Replacement runs as clear-then-insert in one transaction. Sorted paging is built at runtime: the
 * API-style sort key passes through mapSortColumn, and the resulting SQL runs through getItemsRaw.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.quadevex.ps.data.local.entity.TraktUserItem

@Dao
interface TraktUserItemDao {

    /**
     * Returns newest updatedAt first, with no limit.
     */
    @Query("SELECT * FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND userSlug = :userSlug ORDER BY updatedAt DESC")
    suspend fun getItems(listType: String, itemType: String, userSlug: String): List<TraktUserItem>

    /**
     * OFFSET counts rows to skip, so limit 20 with offset 40 returns rows 41 to 60 in updatedAt
     * DESC order.
     */
    @Query("SELECT * FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND userSlug = :userSlug ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    suspend fun getItemsPaged(listType: String, itemType: String, userSlug: String, limit: Int, offset: Int): List<TraktUserItem>

    /**
     * Covers HISTORY rows of every itemType for the user.
     */
    @Query("SELECT * FROM trakt_user_items WHERE listType = 'HISTORY' AND userSlug = :userSlug ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    suspend fun getHistoryPaged(userSlug: String, limit: Int, offset: Int): List<TraktUserItem>

    /**
     * Returns only the TMDB ids, one per matching row, so the same id could appear more than once.
     */
    @Query("SELECT itemTmdbId FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND userSlug = :userSlug")
    suspend fun getTmdbIdsByListAndType(listType: String, itemType: String, userSlug: String): List<Int>

    @Query("SELECT itemTmdbId FROM trakt_user_items WHERE listType = :listType AND userSlug = :userSlug")
    suspend fun getAllTmdbIdsInList(listType: String, userSlug: String): List<Int>

    /**
     * LIMIT 1 returns a single match even if several rows share the id.
     */
    @Query("SELECT * FROM trakt_user_items WHERE itemTmdbId = :tmdbId AND listType = :listType AND itemType = :itemType AND userSlug = :userSlug LIMIT 1")
    suspend fun findByTmdbId(tmdbId: Int, listType: String, itemType: String, userSlug: String): TraktUserItem?

    @Query("SELECT EXISTS(SELECT 1 FROM trakt_user_items WHERE itemTmdbId = :tmdbId AND listType = :listType AND userSlug = :userSlug LIMIT 1)")
    suspend fun existsByTmdbId(tmdbId: Int, listType: String, userSlug: String): Boolean

    /**
     * Removes the id from the list for every itemType, since itemType is not filtered.
     */
    @Query("DELETE FROM trakt_user_items WHERE itemTmdbId = :tmdbId AND listType = :listType AND userSlug = :userSlug")
    suspend fun deleteByTmdbId(tmdbId: Int, listType: String, userSlug: String)

    /**
     * Inserts each row, or replaces it on primary-key conflict.
     */
    @Upsert
    suspend fun insertAll(items: List<TraktUserItem>)

    @Query("DELETE FROM trakt_user_items WHERE listType = :listType AND userSlug = :userSlug")
    suspend fun clearList(listType: String, userSlug: String)

    @Query("DELETE FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND userSlug = :userSlug")
    suspend fun clearListByType(listType: String, itemType: String, userSlug: String)

    /**
     * Because the delete and all inserts share one transaction, a failed insert rolls back the
     * delete as well.
     */
    @Transaction
    suspend fun replaceList(listType: String, userSlug: String, items: List<TraktUserItem>) {
        clearList(listType, userSlug)
        // Lists above 500 go in batches; 1200 items become inserts of 500, 500 and 200.
        if (items.size <= 500) {
            insertAll(items)
        } else {
            items.chunked(500).forEach { insertAll(it) }
        }
    }

    /**
     * Same as replaceList, but only rows of one itemType are cleared, so other item types in the
     * list remain.
     */
    @Transaction
    suspend fun replaceListByType(listType: String, itemType: String, userSlug: String, items: List<TraktUserItem>) {
        clearListByType(listType, itemType, userSlug)
        if (items.size <= 500) {
            insertAll(items)
        } else {
            items.chunked(500).forEach { insertAll(it) }
        }
    }

    @Query("SELECT COUNT(*) FROM trakt_user_items WHERE listType = :listType AND userSlug = :userSlug")
    suspend fun countByList(listType: String, userSlug: String): Int

    @Query("SELECT COUNT(*) FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND userSlug = :userSlug")
    suspend fun countItems(listType: String, itemType: String, userSlug: String): Int

    @Query("SELECT COUNT(*) FROM trakt_user_items WHERE userSlug = :userSlug")
    suspend fun countAllItems(userSlug: String): Int

    /**
     * Deletes rows of every user and every list.
     */
    @Query("DELETE FROM trakt_user_items")
    suspend fun clearAll()

    @Query("SELECT * FROM trakt_user_items WHERE listType = 'HISTORY' AND itemType = :itemType AND userSlug = :userSlug ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    suspend fun getHistoryPagedByType(itemType: String, userSlug: String, limit: Int, offset: Int): List<TraktUserItem>

    /**
     * The caller supplies the whole SQL. Results map to TraktUserItem, so the query must return
     * its columns, as SELECT * does.
     */
    @RawQuery
    suspend fun getItemsRaw(query: SupportSQLiteQuery): List<TraktUserItem>

    companion object {
        // Turns a request sort key into a column name, falling back to updatedAt for any
        // unrecognised key. For example, "added" becomes listedAt and "released" becomes year. The
        // sorted queries insert the result into SQL text.
        fun mapSortColumn(sortBy: String): String = when (sortBy) {
            "watched_at" -> "watchedAt"
            "collected_at" -> "collectedAt"
            "listed_at", "added" -> "listedAt"
            "title" -> "title"
            "released", "year" -> "year"
            else -> "updatedAt"
        }
    }

    /**
     * Only the mapped column and direction are placed into the SQL string; filters, limit and
     * offset are bound as ? arguments. Any sortHow other than "desc" in any case sorts ascending,
     * so ("title", "DESC") gives ORDER BY title DESC.
     */
    suspend fun getItemsPagedSorted(listType: String, itemType: String, userSlug: String, sortBy: String, sortHow: String, limit: Int, offset: Int): List<TraktUserItem> {
        val col = mapSortColumn(sortBy)
        val dir = if (sortHow.equals("desc", ignoreCase = true)) "DESC" else "ASC"
        return getItemsRaw(SimpleSQLiteQuery("SELECT * FROM trakt_user_items WHERE listType = ? AND itemType = ? AND userSlug = ? ORDER BY $col $dir LIMIT ? OFFSET ?", arrayOf(listType, itemType, userSlug, limit, offset)))
    }

    /**
     * HISTORY rows of every itemType, sorted the same way as getItemsPagedSorted.
     */
    suspend fun getHistoryPagedSorted(userSlug: String, sortBy: String, sortHow: String, limit: Int, offset: Int): List<TraktUserItem> {
        val col = mapSortColumn(sortBy)
        val dir = if (sortHow.equals("desc", ignoreCase = true)) "DESC" else "ASC"
        return getItemsRaw(SimpleSQLiteQuery("SELECT * FROM trakt_user_items WHERE listType = 'HISTORY' AND userSlug = ? ORDER BY $col $dir LIMIT ? OFFSET ?", arrayOf(userSlug, limit, offset)))
    }

    /**
     * The itemType filter binds before userSlug, matching the order of the placeholders.
     */
    suspend fun getHistoryPagedByTypeSorted(itemType: String, userSlug: String, sortBy: String, sortHow: String, limit: Int, offset: Int): List<TraktUserItem> {
        val col = mapSortColumn(sortBy)
        val dir = if (sortHow.equals("desc", ignoreCase = true)) "DESC" else "ASC"
        return getItemsRaw(SimpleSQLiteQuery("SELECT * FROM trakt_user_items WHERE listType = 'HISTORY' AND itemType = ? AND userSlug = ? ORDER BY $col $dir LIMIT ? OFFSET ?", arrayOf(itemType, userSlug, limit, offset)))
    }
}
