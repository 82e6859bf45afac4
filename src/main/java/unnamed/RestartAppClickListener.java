/*
 * Dialog click handler that restarts the app from the sign-in screen. It launches SignInActivity
 * in a fresh task and then ends the process. Mode 0 and every other mode run identical steps, and
 * which button was pressed makes no difference.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;

public final class RestartAppClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction and used only to pick a switch branch; both branches do the same
     * thing.
     */
    public final int mode;
    public final MobileAppearanceFragment fragment;

    public RestartAppClickListener(MobileAppearanceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(this.fragment.requireContext(), SignInActivity.class);
                // Existing activities in the task are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent);
                // The process is ended right after the launch request is handed to the system.
                System.exit(0);
                // Only reached if System.exit returns; the throw also keeps control from falling
                // through into the default branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                        Intent intent2 = new Intent(this.fragment.requireContext(), SignInActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent2);
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
