/*
 * Decodes an ImageDecoder.Source into a Bitmap through the platform ImageDecoder, passing the
 * requested width, height and options to a header listener, then wraps the bitmap with a pool
 * adapter as a resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

@Marked
public final class BitmapImageDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    @Override
    public final BitmapResource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new ImageDecodeListener(width, height, options));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new BitmapResource(this.bitmapPool, decodeBitmap);
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        // Claims every source: the cast is the only check, so a non-Source argument fails with
        // ClassCastException.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
        return true;
    }
}
