/*
 * A layout that sizes itself through a helper object. Setup in j runs the parent's attribute
 * handling, installs a WrapContentConstraintLayout as the helper d and then calls n. onMeasure
 * passes d and the incoming specs to o. There, each spec is split into mode and size, the helper
 * lays out within those bounds, and the helper's measured width and height become the view's own.
 */
package unnamed;

import android.util.AttributeSet;
import android.view.View;

public class ConstrainedMeasureLayout extends androidx.constraintlayout.widget.n {
    @Override
    public final void j(AttributeSet attributeSet) {
        super.j(attributeSet);
        this.d = new WrapContentConstraintLayout();
        this.n();
    }

    @Override
    public final void o(ConstraintHelperBase helper, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize((int)widthSpec);
        int heightMode = View.MeasureSpec.getMode((int)heightSpec);
        int heightSize = View.MeasureSpec.getSize((int)heightSpec);
        // With a null helper, the view reports a size of 0 by 0 instead of failing.
        if (helper != null) {
            helper.onLayoutBounds(widthMode, widthSize, heightMode, heightSize);
            this.setMeasuredDimension(helper.measuredWidth, helper.measuredHeight);
            return;
        }
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // onMeasure passes the helper d set up in j, so the size comes from that helper.
        this.o(this.d, widthSpec, heightSpec);
    }

    protected ConstrainedMeasureLayout() {
        // Passes null for both superclass constructor arguments.
        super(null, null);
    }
}
