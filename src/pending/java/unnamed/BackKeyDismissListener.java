/*
 * Closes one of four dialog types when the Back key goes down, and consumes that event. The kind
 * decides which dialog class the held dialog is cast to, and for the last kind a dismiss callback
 * also runs. Every other key, and the release of Back, returns false, so the dialog's default key
 * handling continues.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quadevex.ps.ui.actor.ActorBiographyDialog;
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final Dialog dialog;

    public BackKeyDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface p1, int p2, KeyEvent event) {
        int i;
        switch (this.kind) {
            case 0:
                i = ActorBiographyDialog.defaultValue;
                // The cast happens before the key is checked, so a kind that does not match the
                // dialog's class throws on any key press, not only on Back.
                ActorBiographyDialog actorBiographyDialog = (ActorBiographyDialog) this.dialog;
                // 4 is KeyEvent.KEYCODE_BACK and action 0 is ACTION_DOWN. Only the press dismisses
                // the dialog; the matching release falls through and returns false.
                if (p2 != 4) {
                    break;
                } else {
                    if (event.getAction() == 0) {
                        actorBiographyDialog.dismiss();
                        return true;
                    }
                    break;
                }
            case 1:
                i = ContextMenuDialog.defaultValue;
                ContextMenuDialog contextMenuDialog = (ContextMenuDialog) this.dialog;
                if (p2 != 4) {
                    break;
                } else {
                    if (event.getAction() == 0) {
                        contextMenuDialog.dismiss();
                        return true;
                    }
                    break;
                }
            case 2:
                i = TraktListPicker.defaultValue;
                TraktListPicker traktListPicker = (TraktListPicker) this.dialog;
                if (p2 != 4) {
                    break;
                } else {
                    if (event.getAction() == 0) {
                        traktListPicker.dismiss();
                        return true;
                    }
                    break;
                }
            default:
                // Any kind other than 0 to 2 expects a DialogHost.
                DialogHost dialogHost = (DialogHost) this.dialog;
                int i2 = DialogHost.defaultValue;
                if (p2 == 4 && event.getAction() == 0) {
                    dialogHost.dismiss();
                    // Unlike the other kinds, the host's callback is also invoked, right after
                    // dismiss and only on the Back press.
                    dialogHost.dismissCallback.invoke();
                    return true;
                }
                break;
        }
        return false;
    }
}
