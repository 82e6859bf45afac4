/*
 * Starts the add-row sheet on click by handing a new AddRowSheetBuilder, built from the fragment
 * and its context, to yj0.c along with androidx.lifecycle.s.a(fragment).
 */
package com.quadevex.ps.ui.mobile.settings;

import android.content.Context;
import android.view.View;

import unnamed.as4;
import unnamed.yj0;

public final class AddRowsClickListener implements View.OnClickListener {

    public AddRowsClickListener(MobileLayoutRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MobileLayoutRowsFragment fragment = this.fragment;
        // requireContext throws when the fragment is detached, so in that case no builder is
        // created.
        Context context = fragment.requireContext();
        as4.f(context, "requireContext(...)");
        yj0.c(androidx.lifecycle.s.a(fragment), null, null, new AddRowSheetBuilder(fragment, context, null), 3);
    }
    public final MobileLayoutRowsFragment fragment;
}
