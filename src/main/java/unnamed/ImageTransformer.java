package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

/**
 * Implementations return a Resource built from the given one, and they are also Digestible.
 */
public interface ImageTransformer<T> extends Digestible {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
