/*
 * Runnable that carries one deferred piece of work, and its mode picks the job. It can download a
 * byte range into a streaming session's cache, retry that download after a one-second pause, open
 * one ranged HTTP request and pass its body stream to the session, or report an audio underrun to
 * a media3 event dispatcher. Each session mode checks the session's closed flag and generation
 * counter before the blocking work, so a task queued for a generation that has since been replaced
 * does nothing. Failures go back to the session through onChunkFailed or fallbackSingleGet.
 */
package unnamed;

import android.util.Log;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamTask implements Runnable {
    /**
     * Selects the branch in run: 0 is a chunk download, 1 is a delayed retry, 2 is a single ranged
     * request, and any other value is an underrun report.
     */
    public final int mode;
    /**
     * Cast in run to StreamSession for modes 0 to 2 and to an
     * AudioRendererEventListener.EventDispatcher for any other mode, so it must match mode.
     */
    public final Object owner;
    /**
     * Session generation captured when the task was created; it is compared with the session's
     * current generation to drop work from an older generation, and in the default mode it is the
     * first underrun argument.
     */
    public final int generation;
    /**
     * First byte of the range, which is also the cache key for a downloaded chunk; in the default
     * mode it is the second underrun argument.
     */
    public final long start;
    /**
     * Last byte of the range, sent as the inclusive end of the Range header in mode 2; in the
     * default mode it is the third underrun argument.
     */
    public final long end;

    public StreamTask(Object owner, int generation, long start, long end, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.generation = generation;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                StreamSession streamSession = (StreamSession) this.owner;
                // Skips the download entirely if the session has closed or moved to a new
                // generation before this task ran.
                if (!streamSession.closed.get() && streamSession.generation.get() == this.generation) {
                    ChunkDownloader chunkDownloader = new ChunkDownloader(streamSession.client, streamSession.url);
                    long rangeStart = this.start;
                    long rangeEnd = this.end;
                    byte[] downloadChunk = chunkDownloader.downloadChunk(rangeStart, rangeEnd);
                    // Checks again after the blocking download, because the session may have
                    // closed or restarted meanwhile, and a stale chunk must neither reach the
                    // cache nor trigger failure handling.
                    if (streamSession.closed.get() || streamSession.generation.get() != this.generation) {
                        return;
                    }
                    if (downloadChunk != null) {
                        // The success counter rises even when no cache is attached.
                        streamSession.hitCount.incrementAndGet();
                        ByteCache byteCache = streamSession.cache;
                        if (byteCache != null) {
                            byteCache.put(rangeStart, downloadChunk);
                            return;
                        }
                        return;
                    }
                    // A null chunk means the download failed, and the failure is reported with
                    // this task's generation and range.
                    streamSession.onChunkFailed(this.generation, rangeStart, rangeEnd);
                    return;
                }
                return;
            case 1:
                StreamSession retrySession = (StreamSession) this.owner;
                if (!retrySession.closed.get() && retrySession.generation.get() == this.generation) {
                    try {
                        // Fixed one-second pause before retrying; after it, the same download and
                        // generation checks as mode 0 apply.
                        Thread.sleep(1000L);
                        ChunkDownloader chunkDownloader = new ChunkDownloader(retrySession.client, retrySession.url);
                        long retryStart = this.start;
                        long retryEnd = this.end;
                        byte[] downloadChunk = chunkDownloader.downloadChunk(retryStart, retryEnd);
                        if (retrySession.closed.get() || retrySession.generation.get() != this.generation) {
                            return;
                        }
                        if (downloadChunk != null) {
                            retrySession.hitCount.incrementAndGet();
                            ByteCache byteCache = retrySession.cache;
                            if (byteCache != null) {
                                byteCache.put(retryStart, downloadChunk);
                                return;
                            }
                            return;
                        }
                        retrySession.onChunkFailed(this.generation, retryStart, retryEnd);
                        return;
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                return;
            case 2:
                StreamSession rangeSession = (StreamSession) this.owner;
                long singleStart = this.start;
                long singleEnd = this.end;
                if (!rangeSession.closed.get() && rangeSession.generation.get() == this.generation) {
                    try {
                        // Asks for bytes start through end inclusive, for example
                        // "bytes=5000-9999", and accepts any content type.
                        Request request = new Request.Builder().url(rangeSession.url)
                                .header("Range", "bytes=" + singleStart + "-" + singleEnd).header("Accept", "*/*").build();
                        Response response = rangeSession.client.newCall(request).execute();
                        try {
                            // Only the generation is checked again once the response arrives; a
                            // newer generation leaves the body unread.
                            if (rangeSession.generation.get() == this.generation) {
                                // 206 means the server honoured the range; any other success starts at byte 0
                                if (response.code() == 206) {
                                    ResponseBody body = response.body();
                                    rangeSession.consumeStream(body != null ? body.byteStream() : null, singleStart, -1L, this.generation);
                                } else if (response.isSuccessful()) {
                                    ResponseBody body = response.body();
                                    // A full success response starts at byte 0, so the session
                                    // receives 0 as the start and singleStart as the third
                                    // argument, where the partial case passes -1.
                                    rangeSession.consumeStream(body != null ? body.byteStream() : null, 0L, singleStart, this.generation);
                                } else {
                                    // Any non-success status degrades this generation to a plain
                                    // GET.
                                    Log.w("StreamSession", "Single Range HTTP " + response.code() + ", degrading to SINGLE_GET [gen=" + this.generation + ']');
                                    rangeSession.fallbackSingleGet(this.generation);
                                }
                            }
                        } catch (Throwable t) {
                            // closeFinally closes the response, attaching any close failure to t
                            // as suppressed, before t is rethrown to the outer catch.
                            kotlin.io.CloseableKt.closeFinally(response, t);
                            throw t;
                        }
                        // On the normal path the response is closed exactly once here.
                        kotlin.io.CloseableKt.closeFinally(response, null);
                        return;
                    } catch (Exception e) {
                        int failedGeneration = this.generation;
                        if (rangeSession.closed.get() || rangeSession.generation.get() != failedGeneration) {
                            return;
                        }
                        Log.w("StreamSession", "Single Range failed: " + e.getMessage() + ", degrading to SINGLE_GET [gen=" + failedGeneration + ']');
                        rangeSession.fallbackSingleGet(failedGeneration);
                        return;
                    }
                }
                return;
            // Any other mode forwards generation, start and end, in that order, as the three
            // underrun arguments.
            default:
                ((AudioRendererEventListener.EventDispatcher) this.owner).underrun(this.generation, this.start, this.end);
                return;
        }
    }
}
