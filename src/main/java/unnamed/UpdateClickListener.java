/*
 * One click listener class serves three buttons of an update dialog, with the role picked by the
 * action code. The update code first checks whether an update is already running and whether the
 * app may install packages. If it may not, it shows a warning, relabels the button and rebinds it
 * to the settings code. The settings code opens the system page for unknown-source installs and
 * then turns the button back into an update button. The dismiss code closes the dialog and
 * notifies its owner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.quadevex.ps.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateClickListener implements android.view.View.OnClickListener {
    /**
     * Action codes: 0 is update, 1 is dismiss and 2 is open settings; any other value starts the
     * update with no checks.
     */
    public final int action;
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UpdateDialog updateDialog = this.dialog;
        switch (this.action) {
            case 0:
                // While an update is in progress, further taps on the update button do nothing.
                if (!updateDialog.inProgress) {
                    // Without install permission, the button is redirected toward settings instead
                    // of starting the update.
                    if (updateDialog.installer.context.getPackageManager().canRequestPackageInstalls()) {
                        updateDialog.startUpdate();
                        return;
                    } else {
                        View permissionWarning = updateDialog.permissionWarning;
                        if (permissionWarning != null) {
                            permissionWarning.setVisibility(View.VISIBLE);
                            TextView textView = updateDialog.btnUpdate;
                            if (textView != null) {
                                String string = updateDialog.getContext().getString(R.string.open_settings);
                                textView.setText(string);
                                TextView textView2 = updateDialog.btnUpdate;
                                if (textView2 != null) {
                                    // Rebinding the same button to code 2 means the next tap opens
                                    // settings rather than retrying the update.
                                    textView2.setOnClickListener(new UpdateClickListener(updateDialog, 2));
                                    return;
                                }
                            }
                            // Reached only if a view property is still null; it reports that
                            // property as an uninitialized Kotlin property, so the throw null
                            // after it never runs.
                            Intrinsics.throwUninitializedPropertyAccessException("btnUpdate");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("permissionWarning");
                        throw null;
                    }
                }
                return;
            case 1:
                updateDialog.dismiss();
                // The dialog is dismissed first, then the owner is told through the onDismiss
                // callback.
                updateDialog.onDismiss.invoke();
                return;
            case 2:
                Context context = updateDialog.getContext();
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                // The data URI names this app's own package, so the settings page opens on its own
                // install-permission entry.
                intent.setData(Uri.parse("package:com.quadevex.ps"));
                context.startActivity(intent);
                // Back from settings, the button is Update again and checks the permission anew.
                updateDialog.btnUpdate.setText(R.string.action_update);
                updateDialog.btnUpdate.setOnClickListener(new UpdateClickListener(updateDialog, 0));
                return;
            default:
                // Any code other than 0, 1 or 2 starts the update directly, skipping the
                // in-progress and permission checks.
                updateDialog.startUpdate();
                return;
        }
    }
}
