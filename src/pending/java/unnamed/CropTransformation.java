/*
 * Bitmap transformation keyed by a crop width and height. Equality, the hash and the disk-cache
 * key all derive from those two ints, so instances with the same size are interchangeable for
 * caching. transform fills zero dimensions from the source bitmap, takes a target bitmap of that
 * size and config from the pool, computes a scale ratio, and then throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CropTransformation extends BitmapTransformationBase {
    public int cropWidth;
    public int cropHeight;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CropTransformation)) return false;
        CropTransformation cropTransformation = (CropTransformation) object;
        if (cropTransformation.cropWidth != this.cropWidth) return false;
        if (cropTransformation.cropHeight != this.cropHeight) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: width 100 and height 50 hash to 100 * 31 + 50 = 3150.
        return this.cropWidth * 31 + this.cropHeight;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendTail(new StringBuilder("CropTransformation(width=").append(this.cropWidth).append(", height="), this.cropHeight, ", cropType=null)");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is one concatenated string turned into UTF-8 bytes; the trailing null appends
        // the text "null".
        messageDigest.update(("jp.wasabeef.glide.transformations.CropTransformation.1" + this.cropWidth + this.cropHeight + null).getBytes(Digestible.CHARSET_UTF8));
    }

    @Override
    public final Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // A zero size means "use the source size". The filled value is written back to the field,
        // so later equals, hashCode and cache keys see it rather than zero.
        this.cropWidth = this.cropWidth == 0 ? bitmap.getWidth() : this.cropWidth;
        this.cropHeight = this.cropHeight == 0 ? bitmap.getHeight() : this.cropHeight;
        // A source bitmap without a config falls back to ARGB_8888 for the pooled result.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmapPool.get(this.cropWidth, this.cropHeight, config);
        result.setHasAlpha(true);
        // Takes the larger of the width and height ratios; e.g. a 200x100 source cropped to
        // 100x100 gives max(0.5, 1.0) = 1.0.
        Math.max((float) this.cropWidth / (float) bitmap.getWidth(), (float) this.cropHeight / (float) bitmap.getHeight());
        bitmap.getWidth();
        bitmap.getHeight();
        throw null;
    }

    /**
     * Vertical crop positions; toString and the cache key both print the crop type as null.
     */
    public static enum CropType {
        TOP,
        CENTER,
        BOTTOM;

    }

}
