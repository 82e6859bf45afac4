/*
 * ImageTarget for Bitmap results. onResourceReady casts the delivered object to Bitmap, so any
 * other type raises a ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapTarget
extends ImageTarget<Bitmap> {
    @Override
    public final void onLoadFailed(Drawable drawable) {
        throw null;
    }

    @Override
    public final void onResourceReady(Object object, TargetTransition transition) {
        Bitmap bitmap = (Bitmap)object;
        throw null;
    }
}
