/*
 * Image target that wraps a loaded Bitmap in a BitmapDrawable built with its view's resources. The
 * view must therefore be an ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapDrawableConverter extends ImageTarget<Bitmap> {
    @Override
    public final Drawable getDrawable(Object object) {
        return new BitmapDrawable(((ImageView)this.view).getResources(), (Bitmap)object);
    }
}
