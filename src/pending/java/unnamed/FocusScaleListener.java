/*
 * A focus listener that scales a list item up while it has focus and back to 1.0 when it loses
 * focus, in one of two styles chosen by mode. Mode 0 serves ThemedListDialogBuilder items:
 * selection mirrors focus, the item scales to 1.02 with duration 100, and text is set fully
 * opaque. On blur the text dims to 0.7 unless the item is the adapter's checked one. Any other
 * mode serves a SelectableItemAdapter: selection follows selectedPosition instead of focus, and
 * the item scales to 1.1 with duration 120.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusScaleListener implements View.OnFocusChangeListener {

    // 0: item of a themed list dialog, otherwise item of a selectable adapter
    public final int mode;

    /**
     * The item's adapter position, fixed when the listener is built and compared with checkedIndex
     * or selectedPosition on every focus change.
     */
    public final int position;

    /**
     * Its runtime class must match mode, ItemAdapter for 0 and SelectableItemAdapter otherwise, or
     * the cast in onFocusChange throws ClassCastException.
     */
    public final RecyclerView.g adapter;

    public FocusScaleListener(int position, RecyclerView.g adapter, int mode) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int mode = this.mode;
        RecyclerView.g adapter = this.adapter;
        int position = this.position;
        switch (mode) {
            case 0:
                ThemedListDialogBuilder.ItemAdapter itemAdapter = (ThemedListDialogBuilder.ItemAdapter) adapter;
                int itemHolderIndex = position;
                view.setSelected(z);
                if (z) {
                    ViewAnimations.animateScale(view, 1.02f, 1.02f, 100L);
                    // Items that are not TextViews still scale and change selection but keep their
                    // alpha.
                    TextView textView = view instanceof TextView ? (TextView) view : null;
                    if (textView != null) {
                        textView.setAlpha(1.0f);
                    }
                } else {
                    ViewAnimations.animateScale(view, 1.0f, 1.0f, 100L);
                    // unchecked items stay dimmed when they lose focus
                    if (position != itemAdapter.checkedIndex) {
                        TextView textView2 = view instanceof TextView ? (TextView) view : null;
                        if (textView2 != null) {
                            textView2.setAlpha(0.7f);
                        }
                    }
                }
                return;
            default:
                SelectableItemAdapter selectableAdapter = (SelectableItemAdapter) adapter;
                int holderIndex = position;
                // Selection here ignores focus, so a focused item that is not at selectedPosition
                // shows only the scale change.
                view.setSelected(position == selectableAdapter.selectedPosition);
                if (z) {
                    ViewAnimations.animateScale(view, 1.1f, 1.1f, 120L);
                    return;
                } else {
                    ViewAnimations.animateScale(view, 1.0f, 1.0f, 120L);
                    return;
                }
        }
    }
}
