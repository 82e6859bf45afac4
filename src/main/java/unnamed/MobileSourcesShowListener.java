/*
 * Adjusts a bottom sheet dialog as it appears: the sheet view gets a transparent background, opens
 * fully expanded, skips the collapsed state, fits its content and is capped at 90 percent of the
 * screen height.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MobileSourcesShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final MobileSourcesFragment fragment;

    public MobileSourcesShowListener(BottomSheetDialog dialog, MobileSourcesFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View v = this.dialog.findViewById(R.id.design_bottom_sheet);
        // If the dialog has no view with the design sheet id, nothing is changed.
        if (v != null) {
            v.setBackgroundColor(0);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(v);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            // 3 is the expanded state, so the sheet opens at full height instead of peeking.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
            behavior.setFitToContents(true);
            // For example, a 2000-pixel-tall display caps the sheet at 1800 pixels; the int cast
            // drops any fraction.
            behavior.setMaxHeight((int) (((float) this.fragment.getResources().getDisplayMetrics().heightPixels) * 0.9f));
        }
    }
}
