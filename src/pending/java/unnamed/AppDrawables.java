/*
 * Offers a static helper that looks up a drawable for a context and an int id by delegating to the
 * object returned by DrawableManager.getInstance(), with the restricted-API lint check suppressed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

@SuppressLint({"RestrictedAPI"})
public final class AppDrawables {
    public static Drawable getDrawable(Context context, int i) {
        return DrawableManager.getInstance().getDrawable(context, i);
    }
}
