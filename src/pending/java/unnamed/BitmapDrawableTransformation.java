/*
 * Declares a transformer for BitmapDrawable resources whose instances all compare equal to one
 * another and share a single hash code.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.security.MessageDigest;

/**
 * Deprecated transformer for BitmapDrawable resources. equals returns false for any object of
 * another class.
 */
@Deprecated
public class BitmapDrawableTransformation implements ImageTransformer<BitmapDrawable> {

    @Override
    public final Resource2<BitmapDrawable> transform(Context context, Resource2<BitmapDrawable> resource, int outWidth,
                                               int outHeight) {
        throw null;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        // Any instance of this class or a subclass counts as equal, since no fields are compared;
        // null fails instanceof and yields false.
        if (o instanceof BitmapDrawableTransformation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant keeps the equals contract, because mutually equal instances must hash alike.
        return 0;
    }
}
