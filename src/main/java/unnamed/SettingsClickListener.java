/*
 * The handler reads the fragment's views, launcher and switch when the click happens, not when the
 * listener is built, so they only need to be bound by then. Both coroutine branches launch in the
 * fragment's view lifecycle scope, so the work is cancelled when that view lifecycle is destroyed.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.AboutFragment;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

/**
 * Click listeners for {@link AboutFragment}, selected by {@code kind}.
 * Kind 0: check for updates; kind 1: request the storage permission if it is missing,
 * otherwise start {@link PermissionCoroutine}; any other kind: toggle the dev channel switch.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final AboutFragment fragment;
    public final int kind;

    public SettingsClickListener(AboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AboutFragment frag = fragment;
                View button = frag.checkUpdateButton;
                // If the view isn't bound, its name goes to the uninitialized-property exception and the throw null after it ends
                // the click, so no later step runs.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkUpdateButton");
                    throw null;
                }
                // Disabling the button before launching means further clicks do nothing while the
                // check runs, until other code enables the button again.
                button.setEnabled(false);

                View progress = frag.updateProgress;
                if (progress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateProgress");
                    throw null;
                }
                // The progress indicator is shown and any earlier status text is hidden, so only
                // the progress shows during the check.
                progress.setVisibility(View.VISIBLE);

                View statusText = frag.updateStatusText;
                if (statusText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateStatusText");
                    throw null;
                }
                statusText.setVisibility(View.GONE);

                // getViewLifecycleOwner throws IllegalStateException if the fragment has no view,
                // so this branch needs a created view.
                LifecycleOwner viewLifecycle = frag.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycle, "getViewLifecycleOwner(...)");
                // start the update check in the view lifecycle's scope
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckLambda(frag));
                break;
            }
            case 1: {
                AboutFragment frag = fragment;
                // Below API level 29 the write-storage permission is checked first; from 29 on the
                // check is skipped and the coroutine always starts.
                if (Build.VERSION.SDK_INT < 29) {
                    boolean granted = ContextCompat.checkSelfPermission(
                            frag.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    if (!granted) {
                        // A result of 0 means granted. When it is not granted, this click only
                        // asks for the permission and ends without starting PermissionCoroutine.
                        frag.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    }
                }
                LifecycleOwner viewLifecycle2 = frag.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycle2, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycle2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionCoroutine(frag));
                break;
            }
            default: {
                // Every kind other than 0 and 1 lands here, so an unexpected kind value acts as
                // the dev channel toggle.
                CompoundButton sw = fragment.devChannelSwitch;
                if (sw == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("devChannelSwitch");
                    throw null;
                }
                // toggle flips the checked state through the normal path, so any checked-change
                // listener on the switch runs as if the user had tapped it.
                sw.toggle();
                break;
            }
        }
    }
}
