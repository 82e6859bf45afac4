/*
 * Click listener for the mobile layout rows screen, choosing its behaviour from an action code
 * fixed at construction. Action 0 asks for confirmation before resetting the screen's rows to
 * default; any other code takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;

public final class SettingsRowClickListener implements View.OnClickListener {
    public final int action;
    public final MobileLayoutRowsFragment fragment;

    public SettingsRowClickListener(MobileLayoutRowsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final Fragment rowsFragment = this.fragment;
                // requireContext throws if the fragment is not attached, so the dialog is only
                // built while it is.
                final Context context = rowsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                new ThemedListDialogBuilder(context, R.style.QuadevexDialogTheme)
                        .setTitle("Reset Rows")
                        .setMessage("Reset all rows to default for this screen?")
                        .setPositiveButton("Reset", new DialogClickListener2(rowsFragment, 3))
                        .setNegativeButton("Cancel", null)
                        .show();
                break;
            }
            default: {
                // Every action other than 0 ends here; the fragment is passed to
                // androidx.navigation.fragment.d.a and n is called on the result.
                androidx.navigation.fragment.d.a(this.fragment).n();
                break;
            }
        }
    }
}
