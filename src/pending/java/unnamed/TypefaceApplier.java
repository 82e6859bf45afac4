/*
 * Font callback that, once a font loads, optionally restyles it and hands it to the
 * TextAppearanceHelper and its TextView. The view is held through a WeakReference, so a collected
 * view is skipped while the helper still gets the typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

class TypefaceApplier extends FontResources.FontCallback {
    public final TextAppearanceHelper owner;
    public final WeakReference<TextView> viewRef;
    public final int textStyle;
    public final int cookie;

    public TypefaceApplier(TextAppearanceHelper owner, int textStyle, int cookie, WeakReference<TextView> viewRef) {
        this.owner = owner;
        this.textStyle = textStyle;
        this.cookie = cookie;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int i = this.textStyle;
        // A textStyle of -1 skips restyling. Otherwise bit value 2 of cookie picks italic: cookie
        // 3 gives 3 & 2 = 2, so italic is true, and cookie 1 gives false.
        if (i != -1) {
            boolean italic = (this.cookie & 2) != 0;
            typeface = TextAppearanceHelper.typefaceFactory.create(typeface, i, italic);
        }
        TextAppearanceHelper helper = this.owner;
        // The typeface is applied only while the helper still flags a pending async font;
        // otherwise the result is dropped.
        if (helper.asyncFontPending) {
            helper.fontTypeface = typeface;
            TextView textView = this.viewRef.get();
            if (textView != null) {
                WeakHashMap weakHashMap = ViewSupport.propertyMap;
                // An attached view gets the change posted to run later on its UI thread; a
                // detached view has the typeface set directly.
                if (textView.isAttachedToWindow()) {
                    textView.post(new ApplyTypefaceRunnable(textView, typeface, this.owner.style));
                } else {
                    textView.setTypeface(typeface, this.owner.style);
                }
            }
        }
    }
}
