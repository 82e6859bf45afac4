/*
 * ConstraintLayout helper that reads two boolean style attributes and stores a progress value. j
 * reads the attribute set: index 1 sets clickable and index 0 sets reverseOrder, and each keeps
 * its current value as the default when the attribute is absent. setProgress stores the value and
 * then walks either the referenced views or every child of the parent view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ProgressHelperLayout extends androidx.constraintlayout.widget.b implements Helper {
    public boolean clickable;
    public boolean reverseOrder;
    /**
     * Returned by getProgress; setProgress is the only method shown that changes it.
     */
    public float progress;
    public View[] referencedViews;

    @Override
    public final void j(AttributeSet set) {
        super.j(set);
        // A null attribute set leaves both flags at false, their field defaults.
        if (set != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(set, androidx.constraintlayout.widget.j.m.m);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    this.clickable = obtainStyledAttributes.getBoolean(index, this.clickable);
                } else if (index == 0) {
                    this.reverseOrder = obtainStyledAttributes.getBoolean(index, this.reverseOrder);
                }
            }
            // The TypedArray must not be read after recycle, so recycling waits until the loop
            // ends.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void a() {
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float f) {
        this.progress = f;
        int i = this.b;
        // When the inherited field b is positive, the referenced-view array is rebuilt from the
        // parent, which must then be a ConstraintLayout or the cast throws.
        if (i > 0) {
            this.referencedViews = i((ConstraintLayout) getParent());
            for (int i2 = 0; i2 < this.b; i2++) {
                View view = this.referencedViews[i2];
            }
            return;
        }
        // Requires an attached helper; a null parent makes getChildCount throw
        // NullPointerException.
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = viewGroup.getChildAt(i3);
        }
    }

    protected ProgressHelperLayout() {
        super(null);
    }
}
