/*
 * Reacts to one of two appearance switches, chosen by the mode given at construction, and writes
 * the new checked state to the fragment's preferences repository.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppearanceSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;

  public final MobileAppearanceFragment fragment;

  public AppearanceSwitchListener(MobileAppearanceFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    // Mode 0 is the forced-TV-interface switch; any other mode is the quick-play continue-watching
    // switch.
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        MobileAppearanceFragment fragment = this.fragment;
        // The preference is saved before the dialog opens, so it persists even if the user picks
        // Later.
        fragment.getPreferencesRepository().setForceTvUi(isChecked);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The dialog cannot be cancelled, so the user must choose Restart Now or Later.
        new ThemedListDialogBuilder(context, R.style.QuadevexDialogTheme).setTitle(
                "Restart Required")
            .setMessage("The app needs to restart to apply the interface change.").setPositiveButton(
                "Restart Now", new RestartAppClickListener(
                    fragment, 0)).setNegativeButton("Later", null
            ).setCancelable(false).show();
        return;

      default:
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        this.fragment.getPreferencesRepository().setQuickPlayContinueWatching(isChecked);
        return;
    }
  }
}
