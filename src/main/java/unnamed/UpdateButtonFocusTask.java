/*
 * A Runnable that moves focus to an AboutFragment's checkUpdateButton, with the branch chosen by
 * the mode fixed at construction.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.AboutFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateButtonFocusTask implements Runnable {
   public final int mode;
   public final AboutFragment owner;

   public UpdateButtonFocusTask(AboutFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // mode 0 focuses the button only if it is not focused yet; other modes always request focus
      switch(this.mode) {
         case 0:
            AboutFragment fragment = this.owner;
            View button = fragment.checkUpdateButton;
            // A null button means the Kotlin lateinit property was never set. Intrinsics then
            // throws UninitializedPropertyAccessException naming it, and the throw null after it
            // is never reached.
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
               throw null;
            }

            if (!button.isFocused()) {
               // The field is read again instead of reusing button, so this read gets its own null
               // check.
               View focusTarget = fragment.checkUpdateButton;
               if (focusTarget == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
                  throw null;
               }

               focusTarget.requestFocus();
            }

            return;
         default:
            // Any mode other than 0, such as 1, skips the isFocused test.
            View defaultButton = this.owner.checkUpdateButton;
            if (defaultButton == null) {
               Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
               throw null;
            } else {
               defaultButton.requestFocus();
            }
      }
   }
}
