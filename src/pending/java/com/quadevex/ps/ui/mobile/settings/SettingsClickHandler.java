/*
 * Handles two unrelated clicks chosen by type, casting target and payload to suit each mode. Mode
 * 0 treats target as the addons fragment and payload as a PopularAddon, and starts
 * InstallPopularAddonUiCoroutine. Any other mode treats target as a bottom sheet and payload as
 * the rows fragment. It dismisses the sheet and opens a list picker over every RowSource entry,
 * with RowSourceNameMapper for labels and RowSourceSelectionHandler for the choice.
 */
package com.quadevex.ps.ui.mobile.settings;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.TraktListPicker;
import unnamed.as4;
import unnamed.b51;
import unnamed.k95;
import unnamed.po;
import unnamed.yj0;

public final class SettingsClickHandler implements View.OnClickListener {

    public SettingsClickHandler(Object target, Object payload, int i) {
        this.type = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MobileAddonsFragment fragment = (MobileAddonsFragment) target;
                MobileAddonsFragment.PopularAddon popularAddon = (MobileAddonsFragment.PopularAddon) payload;
                k95 viewLifecycleOwner = fragment.getViewLifecycleOwner();
                as4.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // This passes false, while AddonDialogClickListener's popular-addon mode passes
                // true to the same coroutine.
                yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new InstallPopularAddonUiCoroutine(fragment, popularAddon, false, null), 3);
                break;
            default:
                po dialog = (BottomSheetDialog) target;
                MobileLayoutRowsFragment fragment2 = (MobileLayoutRowsFragment) payload;
                dialog.dismiss();
                int style = TraktListPicker.style;
                Context context = fragment2.requireContext();
                as4.f(context, "requireContext(...)");
                TraktListPicker.INSTANCE.show(context, "Add from Trakt", b51.bo(MobileLayoutRowsFragment.RowSource.ENTRIES), new RowSourceNameMapper(), new RowSourceSelectionHandler(fragment2));
                break;
        }
    }
    public final int type;
    public final Object target;
    public final Object payload;
}
