/*
 * Confirms adding a row from the bottom sheet. It passes the chosen RowOption's fields and the
 * fragment's screenKey to the view model's addRow, shows a short toast naming the row, then
 * dismisses the sheet. The context and dialog are captured at construction.
 */
package com.quadevex.ps.ui.mobile.settings;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel;

public final class AddRowConfirmListener implements View.OnClickListener {

    public AddRowConfirmListener(MobileLayoutRowsFragment fragment, MobileLayoutRowsFragment.RowOption row, Context context, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.row = row;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MobileLayoutRowsFragment fragment = this.fragment;
        RowCustomizationViewModel model = fragment.getViewModel();
        MobileLayoutRowsFragment.RowOption row = this.row;
        model.addRow(row.id, row.title, row.rowType, row.sourceType, row.sourceValue, fragment.screenKey, row.extraValue);
        // Example: a row titled Trending gives the toast text Added "Trending".
        String message = "Added \"" + row.title + "\"";
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
    public final MobileLayoutRowsFragment fragment;
    public final MobileLayoutRowsFragment.RowOption row;
    public final Context context;
    public final BottomSheetDialog dialog;
}
