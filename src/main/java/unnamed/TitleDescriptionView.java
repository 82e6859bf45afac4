/*
 * LinearLayout subclass for a title and a description. Its constructor passes a null Context to
 * the superclass, and every getter and setter ends in throw null, raising NullPointerException
 * whatever text is passed.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.LinearLayout;

public final class TitleDescriptionView extends LinearLayout {

    protected TitleDescriptionView() {
        super(null);
    }

    public final CharSequence getDescription() {
        throw null;
    }

    public final CharSequence getTitle() {
        throw null;
    }

    public final void setDescription(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            throw null;
        }
        throw null;
    }

    public final void setTitle(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            throw null;
        }
        throw null;
    }
}
