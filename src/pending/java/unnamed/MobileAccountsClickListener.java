/*
 * Click handler for an accounts settings screen. The kind chosen at construction selects one of
 * seven actions, all run through the held fragment. The actions are device-code linking, a cloud
 * settings sync, an immediate sync worker run, a navigation call, opening the device management or
 * device link screen, and an unlink confirmation dialog. Most actions need the fragment attached,
 * because they call requireContext or its view lifecycle owner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quadevex.ps.R;
import com.quadevex.ps.background.TraktSyncWorker;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;

public final class MobileAccountsClickListener implements View.OnClickListener {
    // Selects which button action this listener performs.
    public final int kind;
    public final MobileAccountsFragment fragment;

    public MobileAccountsClickListener(MobileAccountsFragment mobileAccountsFragment, int i) {
        this.kind = i;
        this.fragment = mobileAccountsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MobileAccountsFragment mobileAccountsFragment = this.fragment;
                // Any earlier pendingJob is passed to h(null) before a new DeviceCodeCoroutine is
                // handed to yj0.c, together with the lifecycle owner taken from ConcatUtils.
                hy4 job = mobileAccountsFragment.pendingJob;
                if (job != null) {
                    ((ty4) job).h(null);
                }
                yj0.c(ConcatUtils.nonNullOrThrow(mobileAccountsFragment, "getViewLifecycleOwner(...)"), null, null, new DeviceCodeCoroutine(mobileAccountsFragment, null), 3);
                break;
            case 1:
                MobileAccountsFragment mobileAccountsFragment2 = this.fragment;
                String accountKey = mobileAccountsFragment2.getDeviceManager().getAccountKey();
                // Without an account key, only a short toast appears. Otherwise a short toast is
                // shown and the key is passed to SettingsSyncLambda in the view lifecycle scope.
                if (accountKey == null) {
                    Toast.makeText(mobileAccountsFragment2.getContext(), "Not signed in - link device first", 0).show();
                    break;
                } else {
                    Toast.makeText(mobileAccountsFragment2.getContext(), "Syncing from cloud...", 0).show();
                    k95 viewLifecycleOwner = mobileAccountsFragment2.getViewLifecycleOwner();
                    as4.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new SettingsSyncLambda(mobileAccountsFragment2, accountKey, null), 3);
                    break;
                }
            case 2:
                MobileAccountsFragment mobileAccountsFragment3 = this.fragment;
                Context requireContext = mobileAccountsFragment3.requireContext();
                as4.f(requireContext, "requireContext(...)");
                // The worker is started before the toast appears. The toast uses getContext, while
                // the worker gets requireContext.
                TraktSyncWorker.Companion.runNow(requireContext);
                Toast.makeText(mobileAccountsFragment3.getContext(), "Syncing Trakt...", 0).show();
                break;
            case 3:
                androidx.navigation.fragment.d.a(this.fragment).n();
                break;
            case 4:
                androidx.fragment.app.o hostFragment = this.fragment;
                Context requireContext2 = hostFragment.requireContext();
                hostFragment.startActivity(new Intent(requireContext2, DeviceManagementActivity.class));
                break;
            case 5:
                MobileAccountsFragment mobileAccountsFragment4 = this.fragment;
                Context requireContext3 = mobileAccountsFragment4.requireContext();
                as4.f(requireContext3, "requireContext(...)");
                // In the confirmation dialog, Unlink hands off to AccountsClickListener with kind
                // 0, while Cancel has no listener attached.
                new dw3(requireContext3, R.style.QuadevexDialogTheme).setTitle("Unlink Device").setMessage("All local data will be cleared and you'll need to link again to use the app. Continue?").setPositiveButton("Unlink", new AccountsClickListener(mobileAccountsFragment4, 0)).setNegativeButton("Cancel", null).show();
                break;
            // Any kind outside 0 to 5 opens DeviceLinkActivity.
            default:
                androidx.fragment.app.o hostFragment2 = this.fragment;
                Context requireContext4 = hostFragment2.requireContext();
                hostFragment2.startActivity(new Intent(requireContext4, DeviceLinkActivity.class));
                break;
        }
    }
}
