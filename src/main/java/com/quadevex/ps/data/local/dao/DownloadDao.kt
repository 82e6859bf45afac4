/*
 * Tracks download records in the downloads table. A caller upserts a row first, then changes its
 * status, byte progress, work id and completion through targeted UPDATE statements. Rows can be
 * read back as one-shot lists or as live Flows.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.DownloadEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    /**
     * Newest first by startedAt.
     */
    @Query("SELECT * FROM downloads ORDER BY startedAt DESC")
    suspend fun getAll(): List<DownloadEntity>

    @Query("SELECT * FROM downloads ORDER BY startedAt DESC")
    fun observeAll(): Flow<List<DownloadEntity>>

    @Query("SELECT * FROM downloads WHERE id = :id")
    suspend fun getById(id: String): DownloadEntity?

    @Query("SELECT * FROM downloads WHERE id = :id")
    fun observeById(id: String): Flow<DownloadEntity?>

    /**
     * Returns every row whose status differs from the literal 'completed', oldest first;
     * markCompleted must store exactly that string for a row to leave this list.
     */
    @Query("SELECT * FROM downloads WHERE status != 'completed' ORDER BY startedAt ASC")
    suspend fun getUnfinished(): List<DownloadEntity>

    @Upsert
    suspend fun upsert(item: DownloadEntity)

    @Delete
    suspend fun delete(item: DownloadEntity)

    @Query("DELETE FROM downloads WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("UPDATE downloads SET status = :status, errorMessage = :error WHERE id = :id")
    suspend fun updateStatus(id: String, status: String, error: String?)

    /**
     * Writes all three progress columns together; the percentage arrives already computed as an
     * Int, for example 50 for 512 of 1024 bytes.
     */
    @Query("UPDATE downloads SET bytesDownloaded = :bytes, totalBytes = :total, progressPercent = :progress WHERE id = :id")
    suspend fun updateProgress(id: String, bytes: Long, total: Long, progress: Int)

    @Query("UPDATE downloads SET status = :status, filePath = :filePath, completedAt = :completedAt WHERE id = :id")
    suspend fun markCompleted(id: String, status: String, filePath: String, completedAt: Long)

    @Query("UPDATE downloads SET workManagerId = :workId WHERE id = :id")
    suspend fun updateWorkId(id: String, workId: String)
}
