/*
 * Routes one dialog click to an action chosen by the type code given at construction, treating
 * target as a different kind of object for each code. Codes 0 and 3 clear data through a
 * fragment's view model and show a toast, code 1 launches sign-in and ends the process, code 2
 * runs a per-item action, and any other code opens a store listing. Each code must be paired with
 * a target of the matching type, or the cast in that branch fails.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; values other than 0 to 3 take the default branch.
     */
    public final int type;
    public final Object target;

    public DialogClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                MobileDownloadsFragment downloadsFragment = (MobileDownloadsFragment) this.target;
                DownloadsViewModel viewModel = downloadsFragment.getViewModel();
                viewModel.deleteAll();
                Toast.makeText(downloadsFragment.requireContext(), "All downloads deleted", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intent intent = new Intent(settingsFragment.requireContext(), (Class<?>) SignInActivity.class);
                // Sign-in starts on a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingsFragment.startActivity(intent);
                // The process ends right after the sign-in activity is launched; the throw below
                // only keeps this case from falling through to case 2 if exit ever returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                // Target is a list of pairs and which is the clicked item index, so tapping the
                // third item runs the Function0 held as the second element of list entry 2.
                TwoTuple actionPair = (TwoTuple) ((List) this.target).get(which);
                ((Function0<?>) actionPair.getSecond()).invoke();
                break;
            case 3:
                MobileLayoutRowsFragment rowsFragment = (MobileLayoutRowsFragment) this.target;
                rowsFragment.getViewModel().resetRows();
                Toast.makeText(rowsFragment.getContext(), "Rows reset to defaults", Toast.LENGTH_SHORT).show();
                break;
            default:
                Context context = (Context) this.target;
                try {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.example.app"));
                    // Pinning the intent to the store app's package makes startActivity throw when
                    // no activity handles it, which drops to the web link below.
                    storeIntent.setPackage("com.android.vending");
                    context.startActivity(storeIntent);
                } catch (Exception e) {
                    try {
                        Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                        context.startActivity(webIntent);
                    } catch (Exception fallbackError) {
                        Toast.makeText(context, "Unable to open Play Store", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
