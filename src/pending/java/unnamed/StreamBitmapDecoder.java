/*
 * Decodes Bitmaps from InputStreams by passing them to the Downsampler through a chain of
 * wrappers: a buffered stream, a pooled exception-recording stream and a mark-enforcing stream.
 * The exception-recording wrapper is taken from a shared queue and is always cleared and returned
 * to it in finally. DecodeCallback widens the buffer's mark limit once the bounds are read. After
 * decoding it rethrows any exception the wrapper recorded, first handing a decoded bitmap back to
 * the pool.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final Downsampler downsampler;
    public final ArrayPool arrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public final boolean handles(InputStream source, Options options) {
        // Accepts every stream and leaves rejection of unsupported data to the decode step.
        return true;
    }

    @Override
    public final Resource decode(InputStream source, int width, int height, Options options)
            throws IOException {
        RecyclableBufferedInputStream bis;
        boolean ownsBis;
        // A caller's buffered stream is reused and left for the caller to release. Otherwise a new
        // one backed by arrayPool is created here and released in finally.
        if (source instanceof RecyclableBufferedInputStream) {
            bis = (RecyclableBufferedInputStream) source;
            ownsBis = false;
        } else {
            bis = new RecyclableBufferedInputStream(source, arrayPool);
            ownsBis = true;
        }
        // Reuse a pooled exception-recording wrapper when one is available
        ArrayDeque queue = ExceptionPassingInputStream.QUEUE;
        ExceptionPassingInputStream pooled;
        // The queue is shared by all decoders, so poll and offer happen under its lock.
        synchronized (queue) {
            pooled = (ExceptionPassingInputStream) queue.poll();
        }
        ExceptionPassingInputStream exceptionStream = pooled == null ? new ExceptionPassingInputStream() : pooled;
        // The wrapper must point at the buffered stream before any read goes through it.
        exceptionStream.wrapped = bis;
        MarkEnforcingInputStream invalidatingStream = new MarkEnforcingInputStream(exceptionStream);
        DecodeCallback callbacks = new DecodeCallback(bis, exceptionStream);
        try {
            Downsampler downsampler = this.downsampler;
            return downsampler.decode(
                    new ImageReader.InputStreamImageReader(invalidatingStream, downsampler.parsers, downsampler.byteArrayPool),
                    width, height, options, callbacks);
        } finally {
            // Both fields are cleared before pooling so that a later decode cannot see this call's
            // stream or error. This runs even when decode throws.
            exceptionStream.exception = null;
            exceptionStream.wrapped = null;
            synchronized (queue) {
                queue.offer(exceptionStream);
            }
            if (ownsBis) {
                // Retain, or more specifically, do not recycle the underlying InputStream if we did not create
                // the wrapping RecyclableBufferedInputStream.
                bis.release();
            }
        }
    }

    public static class DecodeCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;
        public final ExceptionPassingInputStream exceptionStream;

        public DecodeCallback(
                RecyclableBufferedInputStream recyclableBufferedInputStream,
                ExceptionPassingInputStream exceptionStreamIn) {
            this.stream = recyclableBufferedInputStream;
            this.exceptionStream = exceptionStreamIn;
        }

        @Override
        public final void onObtainBounds() {
            RecyclableBufferedInputStream stream = this.stream;
            synchronized (stream) {
                // Locks the stream while raising its mark limit to the current buffer length,
                // which allows a reset back over everything buffered so far.
                stream.marklimit = stream.buf.length;
            }
        }

        @Override
        public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled)
                throws IOException {
            // A read can fail inside the wrapper while decoding still returns. The recorded
            // exception is surfaced here, and any bitmap is put back in the pool first so it can
            // be reused.
            IOException e = exceptionStream.exception;
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
