/*
 * Closed set of sync outcomes; AuthError and ServerError carry a numeric code, and only Success
 * holds no data.
 */
package com.quadevex.ps.data.repository

/**
 * Result of a sync operation.
 */
sealed class SyncResult {
    object Success : SyncResult()
    data class AuthError(val code: Int, val message: String? = null) : SyncResult()
    data class ServerError(val code: Int, val message: String? = null) : SyncResult()
    /**
     * NetworkError needs a message, unlike AuthError and ServerError, where it may be null.
     */
    data class NetworkError(val message: String) : SyncResult()
    data class Skipped(val reason: String) : SyncResult()
}
