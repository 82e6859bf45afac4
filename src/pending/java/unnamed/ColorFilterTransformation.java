/*
 * Glide-style bitmap transformation that redraws the source onto a same-sized pooled bitmap
 * through a PorterDuff color filter with color 0 in SRC_ATOP mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.security.MessageDigest;

public class ColorFilterTransformation extends BaseBitmapTransformation {

    @Override
    public final Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform,
                       int outWidth, int outHeight) {
        Bitmap source = toTransform;

        // Same dimensions as the source, and outWidth/outHeight are ignored. A null config falls
        // back to ARGB_8888.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(),
                source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        result.setDensity(source.getDensity());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP applies the filter color only where the source has coverage.
        paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Constant cache key. Together with equals, which accepts any instance, and the fixed
        // hashCode, every instance is interchangeable for caching.
        String color = "jp.wasabeef.glide.transformations.ColorFilterTransformation.10";
        messageDigest.update(color.getBytes(Digestible.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ColorFilterTransformation &&
                true;
    }

    @Override
    public final int hashCode() {
        return 705373712;
    }

    @Override
    public final String toString() {
        return "ColorFilterTransformation(color=0)";
    }
}
