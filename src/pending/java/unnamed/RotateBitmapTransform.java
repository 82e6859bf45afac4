/*
 * Bitmap transform registered under a fixed id; transform hands back the input bitmap unchanged.
 * Cache identity comes from updateDiskCacheKey, equals and hashCode, and all three treat every
 * instance as the same.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateBitmapTransform extends BitmapTransformBase {
    /**
     * Fixed id bytes, so every instance feeds the same prefix into the disk cache key.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(Digestible.CHARSET_UTF8);

    public RotateBitmapTransform() {}

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapUtils.DEFAULT_PAINT;
        return toTransform;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends 0 as four big-endian bytes, ByteBuffer's default order.
        messageDigest.update(ByteBuffer.allocate(4).putInt(0).array());
    }

    @Override
    public final boolean equals(Object o) {
        // Any two instances are equal, matching their identical cache keys and hash codes.
        return o instanceof RotateBitmapTransform;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        
        result = CollectionUtils.combineHash(0, result);
        
        return CollectionUtils.combineHash(-950519196, result);
    }
}
