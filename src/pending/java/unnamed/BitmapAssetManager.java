/*
 * Keeps image assets keyed by id, together with a base path, a fetcher and an optional application
 * context, and lets callers replace an asset's bitmap under a shared lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public class BitmapAssetManager {
    public static final Object LOCK = new Object();
    public final Map entries;
    public final String baseUrl;
    public final Context context;
    public BitmapFetcher fetcher;

    public BitmapAssetManager(Drawable.Callback callback, String baseUrl, BitmapFetcher bitmapFetcher, Map compositions) {
        // Makes a non-empty base end in '/', so "images" becomes "images/"; a null or empty base
        // is stored unchanged.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl + '/';
        }
        this.baseUrl = baseUrl;
        this.entries = compositions;
        this.fetcher = bitmapFetcher;

        // A context is derived only when the callback is a View, and then it is the application
        // context; any other callback leaves context null.
        if (!(callback instanceof View)) {
            context = null;
        } else {
            context = ((View) callback).getContext().getApplicationContext();
        }
    }

    public final void setBitmap(String id, Bitmap replacement) {
        // LOCK is static, so every instance shares it; the entry for id must exist and be an
        // ImageAsset.
        synchronized (LOCK) {
            ((ImageAsset) this.entries.get(id)).bitmap = replacement;
        }
    }
}
