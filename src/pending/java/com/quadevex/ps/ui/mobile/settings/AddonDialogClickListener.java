/*
 * Acts on an addon-install dialog button in one of three modes held in type. Mode 0 installs from
 * a URL string and mode 1 installs a PopularAddon. Mode 2 reads text from an EditText, passes it
 * through oa9.bg, and installs only when the result is non-empty, otherwise showing a toast. The
 * untyped input must match the mode, since each branch casts it.
 */
package com.quadevex.ps.ui.mobile.settings;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import unnamed.as4;
import unnamed.k95;
import unnamed.oa9;
import unnamed.yj0;

public final class AddonDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * This constructor always selects mode 2, the EditText path.
     */
    public AddonDialogClickListener(EditText input, MobileAddonsFragment fragment) {
        this.type = 2;
        this.input = input;
        this.fragment = fragment;
    }

    /**
     * The mode comes from the caller; any value other than 0 or 1 reaches the default branch and
     * casts input to EditText.
     */
    public AddonDialogClickListener(MobileAddonsFragment fragment, Object obj, int i) {
        this.type = i;
        this.fragment = fragment;
        this.input = obj;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        switch (this.type) {
            case 0:
                String addonUrl = (String) this.input;
                MobileAddonsFragment fragment = this.fragment;
                k95 viewLifecycleOwner = fragment.getViewLifecycleOwner();
                as4.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Modes 0 and 1 pass true to their coroutine, while the EditText path passes
                // false.
                yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new InstallAddonUiCoroutine(fragment, addonUrl, true, null), 3);
                break;
            case 1:
                MobileAddonsFragment.PopularAddon popularAddon = (MobileAddonsFragment.PopularAddon) this.input;
                MobileAddonsFragment fragment2 = this.fragment;
                k95 viewLifecycleOwner2 = fragment2.getViewLifecycleOwner();
                as4.f(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner2), null, null, new InstallPopularAddonUiCoroutine(fragment2, popularAddon, true, null), 3);
                break;
            default:
                String url = oa9.bg(((EditText) this.input).getText().toString()).toString();
                int length = url.length();
                MobileAddonsFragment fragment3 = this.fragment;
                if (length > 0) {
                    k95 viewLifecycleOwner3 = fragment3.getViewLifecycleOwner();
                    as4.f(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                    yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner3), null, null, new InstallAddonUiCoroutine(fragment3, url, false, null), 3);
                } else {
                    Toast.makeText(fragment3.getContext(), "Please enter an addon URL", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    public final Object input;
    public final MobileAddonsFragment fragment;
}
