/*
 * Handles clicks on an account row in the mobile accounts screen, and the action code given at
 * construction selects the behavior. Action 0 launches a coroutine for the account on the
 * fragment's view-lifecycle scope. Action 1 opens an avatar picker seeded with the account's
 * current avatar. Any other code asks for confirmation before removing the account. The fragment
 * and account are read at click time, so the removal message reflects the fragment's account list
 * and active slug as they are when the user clicks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadevex.ps.R;
import com.quadevex.ps.data.local.entity.TraktAccount;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;

public final class AccountClickListener implements View.OnClickListener {
    public final int action;
    public final MobileAccountsFragment fragment;
    public final TraktAccount account;

    public AccountClickListener(MobileAccountsFragment fragment, TraktAccount account, int action) {
        this.action = action;
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        // Action codes other than 0 and 1 all fall to the removal-confirmation branch.
        switch (this.action) {
            case 0: {
                MobileAccountsFragment fragment = this.fragment;
                androidx.lifecycle.n scope = LifecycleHelper.viewLifecycleScope(fragment, "getViewLifecycleOwner(...)");
                TraktAccount account = this.account;
                CoroutineBuilders.launch(scope, null, null, new AccountCoroutine(fragment, account, null), 3);
                return;
            }
            case 1: {
                TraktAccount account = this.account;
                Integer avatarResourceId = account.getAvatarResourceId();
                // When the account has no avatar, the shared default avatar id is used, so the
                // picker always receives a value under "current_avatar".
                int currentAvatar = avatarResourceId != null ? avatarResourceId.intValue() : Avatars.defaultAvatarResId;
                Fragment fragment = this.fragment;
                FragmentAccountCallback callback = new FragmentAccountCallback(fragment, account, 3);
                AvatarPickerDialog dialog = new AvatarPickerDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("current_avatar", currentAvatar);
                dialog.setArguments(bundle);
                // The callback is assigned as a field on the dialog rather than placed in the
                // arguments bundle, and it is set before show is called.
                dialog.listener = callback;
                // The dialog is shown through the child fragment manager under the tag
                // "avatar_picker", which ties it to this fragment.
                dialog.show(fragment.getChildFragmentManager(), "avatar_picker");
                return;
            }
            default: {
                TraktAccount account = this.account;
                String userSlug = account.getUserSlug();
                MobileAccountsFragment fragment = this.fragment;
                String userName;
                String suffix;
                // Example: removing the active profile while three accounts exist picks the
                // "another profile will become active" warning. With exactly one account, the
                // disconnect warning applies whether or not that account is active. Any other
                // case, including an empty list, gets a bare "?".
                if (Intrinsics.areEqual(userSlug, fragment.activeUserSlug) && fragment.accounts.size() > 1) {
                    userName = account.getUserName();
                    // The display name falls back to the slug when the account has no user name.
                    if (userName == null) {
                        userName = account.getUserSlug();
                    }
                    suffix = "? Another profile will become active.";
                } else if (fragment.accounts.size() == 1) {
                    userName = account.getUserName();
                    if (userName == null) {
                        userName = account.getUserSlug();
                    }
                    suffix = "? This will disconnect Trakt from QUADEVEX.";
                } else {
                    userName = account.getUserName();
                    if (userName == null) {
                        userName = account.getUserSlug();
                    }
                    suffix = "?";
                }
                String message = Strings.concat("Remove ", userName, suffix);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Confirming passes this account to a dialog listener built with action code 6,
                // while the Cancel button is given no listener.
                new AlertDialogBuilder(context, R.style.QuadevexDialogTheme).setTitle("Remove Profile").setMessage(message)
                        .setPositiveButton("Remove", new FragmentAccountDialogListener(fragment, account, 6))
                        .setNegativeButton("Cancel", null).show();
                return;
            }
        }
    }
}
