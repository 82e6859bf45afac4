/*
 * Wraps a leanback HorizontalGridView in a LinearLayout and exposes it through a public field and
 * a getter.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.leanback.widget.HorizontalGridView;

public final class HorizontalGridLayout extends LinearLayout {

    /**
     * Nothing in this class assigns the grid, so getGridView returns null until code outside sets
     * this field.
     */
    public HorizontalGridView gridView;

    public HorizontalGridView getGridView() {
        return gridView;
    }
    public HorizontalGridLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
