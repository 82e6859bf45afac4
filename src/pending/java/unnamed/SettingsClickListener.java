package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Click listeners for {@link UpdateSettingsFragment}, selected by {@code kind}.
 * Kind 0: check for updates; kind 1: request the storage permission if it is missing,
 * otherwise start {@link PermissionCoroutine}; any other kind: toggle the dev channel switch.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final UpdateSettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(UpdateSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind picks the action once per click; only 0 and 1 have their own branches, and every
        // other value toggles the dev channel switch.
        switch (kind) {
            case 0: {
                UpdateSettingsFragment frag = fragment;
                View button = frag.checkUpdateButton;
                // If the view isn't bound, its name goes to as4.n and the throw null after it ends
                // the click, so no later step runs.
                if (button == null) {
                    as4.n("checkUpdateButton");
                    throw null;
                }
                // The button stays disabled, so further clicks can't reach this branch until
                // something enables it again.
                button.setEnabled(false);

                View progress = frag.updateProgress;
                if (progress == null) {
                    as4.n("updateProgress");
                    throw null;
                }
                progress.setVisibility(View.VISIBLE);

                View statusText = frag.updateStatusText;
                if (statusText == null) {
                    as4.n("updateStatusText");
                    throw null;
                }
                // Any earlier status text is hidden while the progress view is shown.
                statusText.setVisibility(View.GONE);

                k95 viewLifecycle = frag.getViewLifecycleOwner();
                as4.f(viewLifecycle, "getViewLifecycleOwner(...)");
                // start the update check in the view lifecycle's scope
                yj0.c(androidx.lifecycle.s.a(viewLifecycle), null, null, new UpdateCheckLambda(frag, null), 3);
                break;
            }
            case 1: {
                UpdateSettingsFragment frag = fragment;
                // Only below API 29 does this path need WRITE_EXTERNAL_STORAGE; from 29 on the
                // coroutine starts with no check.
                if (Build.VERSION.SDK_INT < 29) {
                    boolean granted = vf1.checkSelfPermission(
                            frag.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    if (!granted) {
                        // When the permission is missing, this click only launches the request and
                        // the coroutine is not started.
                        frag.permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    }
                }
                k95 viewLifecycle2 = frag.getViewLifecycleOwner();
                as4.f(viewLifecycle2, "getViewLifecycleOwner(...)");
                yj0.c(androidx.lifecycle.s.a(viewLifecycle2), null, null, new PermissionCoroutine(frag, null), 3);
                break;
            }
            default: {
                ToggleSwitch sw = fragment.devChannelSwitch;
                if (sw == null) {
                    as4.n("devChannelSwitch");
                    throw null;
                }
                sw.toggle();
                break;
            }
        }
    }
}
