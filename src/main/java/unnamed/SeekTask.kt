package unnamed

import android.util.Log
import okhttp3.Request

/**
 * Reads the upstream with one plain GET (for servers without Range support) and keeps the bytes
 * from [start] on; tries up to [attempts] times, then marks the session failed.
 */
class SeekTask(
    private val session: StreamSession,
    private val gen: Int,
    private val attempts: Int,
    private val start: Long,
) : Runnable {
    override fun run() {
        repeat(attempts) { attempt ->
            if (session.closed.get() || session.generation.get() != gen) return
            try {
                val request = Request.Builder().url(session.url).header("Accept", "*/*").build()
                session.client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        session.consumeStream(response.body?.byteStream(), 0L, start, gen)
                        return
                    }
                    Log.w("StreamSession", "SINGLE_GET HTTP ${response.code} (attempt ${attempt + 1}) [gen=$gen]")
                }
            } catch (e: Exception) {
                Log.w("StreamSession", "SINGLE_GET failed: ${e.message} (attempt ${attempt + 1}) [gen=$gen]")
            }
        }
        if (session.generation.get() == gen) {
            session.mode = StreamSession.Mode.FAILED
            session.finish()
        }
    }
}
