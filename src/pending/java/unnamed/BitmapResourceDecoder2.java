/*
 * Turns a GifFrameSource into a Bitmap resource by taking its current frame and wrapping it
 * through BitmapResource.obtain with the pool given at construction. handles returns true whenever
 * its cast succeeds. decode ignores the requested width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder2 implements ResourceDecoder<GifFrameSource, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder2(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // A source of another type throws ClassCastException here rather than returning false;
        // null passes the cast.
        GifFrameSource frame = (GifFrameSource) source;
        return true;
    }

    @Override
    public final Resource2 decode(Object source, int width, int height, Options options) {
        Bitmap bitmap = ((GifFrameSource) source).getCurrentFrame();
        return BitmapResource.obtain(bitmapPool, bitmap);
    }
}
