/*
 * Encodes a bitmap resource into a file and returns whether the write completed. Format and
 * quality are looked up in the passed Options under the two static keys; with no format set, the
 * bitmap's alpha picks PNG or JPEG. Output is buffered through a BufferedFileOutputStream backed
 * by the ArrayPool when one was given, otherwise it goes straight to the file stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class BitmapEncoder
    implements SourceFactory<Bitmap>
{

    public static final Option COMPRESSION_FORMAT = new Option(
        "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", (Object) null, Option.e);

    public static final Option COMPRESSION_QUALITY = Option.a(90,
        "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");

    public final ArrayPool pool;

    public BitmapEncoder(ArrayPool arraypool)
    {
        pool = arraypool;
    }

    @Override
    public final ContentOrigin create(Options options)
    {
        return ContentOrigin.TRANSFORMED;
    }

    @Override
    public final boolean write(Object bitmapResource, File file, Options options)
    {
        // The argument must be a BitmapResource; any other type throws ClassCastException before
        // any file is opened.
        Bitmap bitmap = (Bitmap) ((BitmapResource) bitmapResource).get();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) options.get(COMPRESSION_FORMAT);
        if (format == null) {
            // Example: a bitmap with an alpha channel is written as PNG so transparency is kept;
            // an opaque one becomes JPEG.
            if (bitmap.hasAlpha()) {
                format = Bitmap.CompressFormat.PNG;
            } else {
                format = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int timing = TimingConstants.VALUE;
        SystemClock.elapsedRealtimeNanos();
        // The cast unboxes, so the quality option must resolve to a non-null Integer.
        int quality = (Integer) options.get(COMPRESSION_QUALITY);

        boolean result = false;
        OutputStream outputStream = null;
        try {
            FileOutputStream fileStream = new FileOutputStream(file);
            outputStream = fileStream;
            if (pool != null) {
                outputStream = new BufferedFileOutputStream(fileStream, pool);
            }
            bitmap.compress(format, quality, outputStream);
            // Closing inside the try means an IOException while flushing or closing also leaves
            // the result false; result turns true only after close succeeds.
            outputStream.close();
            result = true;
        } catch (IOException e) {
            // encoding failed; result stays false
        } finally {
            // Runs on every path, releasing the file when compress or the first close throws; a
            // failure here is swallowed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }

        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(format);
            CollectionUtils.c(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }

        return result;
    }
}
