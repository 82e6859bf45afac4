package unnamed;

import android.content.Context;

/**
 * Implementations return a Resource2 built from the given one, and they are also Digestible.
 */
public interface ImageTransformer<T> extends Digestible {
    Resource2 transform(Context context, Resource2 resource, int i, int i2);
}
