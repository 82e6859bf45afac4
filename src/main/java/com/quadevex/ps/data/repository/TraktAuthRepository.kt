package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse
import com.quadevex.ps.data.model.trakt.TraktTokenResponse
import com.quadevex.ps.data.remote.api.TraktApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

@Singleton
class TraktAuthRepository @Inject constructor(
    private val traktApiService: TraktApiService
) {
    companion object {
        private const val TAG = "TraktAuthRepository"
    }

    /**
     * Errors are returned as a failed Result, never thrown; cancellation is rethrown. HTTP failures
     * are logged with their status code.
     */
    suspend fun createDeviceCode(): Result<TraktDeviceCodeResponse> {
        return try {
            val response = traktApiService.createDeviceCode("YOUR_TRAKT_CLIENT_ID")
            Result.success(response)
        } catch (e: HttpException) {
            Log.e(TAG, "Failed to create device code: HTTP ${e.code()}", e)
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create device code", e)
            Result.failure(e)
        }
    }

    /**
     * Throws the same exception that createDeviceCode logged and wrapped.
     */
    suspend fun createDeviceCodeOrThrow(): TraktDeviceCodeResponse {
        return createDeviceCode().getOrThrow()
    }

    /**
     * One poll of the device-code flow: the tokens once the user approved the code, null while
     * approval is pending (HTTP 400) or Trakt asks to poll slower (429). Any other answer (the
     * code expired, was denied or is unknown) is a failure.
     */
    suspend fun pollDeviceToken(deviceCode: String): Result<TraktTokenResponse?> {
        return try {
            val response = traktApiService.getDeviceToken(deviceCode, "YOUR_TRAKT_CLIENT_ID", "YOUR_TRAKT_CLIENT_SECRET")
            when {
                response.isSuccessful -> Result.success(response.body())
                response.code() == 400 || response.code() == 429 -> Result.success(null)
                else -> Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Device token poll failed", e)
            Result.failure(e)
        }
    }
}
