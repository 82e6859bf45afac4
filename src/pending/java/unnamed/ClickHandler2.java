/*
 * A single OnClickListener class serves many screens by switching on type and casting target to
 * the class each case expects. Codes 0 through 24 each select one behaviour, such as dismissing a
 * dialog, finishing an activity, opening a browser, asking for the microphone permission or
 * calling a stored callback. Every other code falls to the default, which treats target as a
 * DialogHost. If a type is paired with a target of another class, the cast throws
 * ClassCastException, so callers must keep the two in step.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.quadevex.ps.AppTitleActivity;
import com.quadevex.ps.BrowseFragment;
import com.quadevex.ps.R;
import com.quadevex.ps.ui.actor.ActorBiographyDialog;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;
import com.quadevex.ps.ui.mobile.ratings.MobileEpisodeRatingsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.ps.ui.profile.ProfilePickerActivity;
import com.quadevex.ps.ui.search.SearchFragment;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;
import com.quadevex.ps.ui.settings.SettingsActivity;
import com.quadevex.ps.ui.splash.SyncSplashActivity;
import com.quadevex.ps.ui.update.ForceUpdateActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and is fixed at construction.
     */
    public final int type;
    /**
     * The object the click acts on; its runtime class must match the type code.
     */
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The second argument is not kept.
    public ClickHandler2(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Type 0 only dismisses the biography dialog held in target.
            case 0: {
                Dialog dialog = (ActorBiographyDialog) obj;
                int companion = ActorBiographyDialog.Companion;
                dialog.dismiss();
                return;
            }
            case 1: {
                ActorDetailsFragment actorDetailsFragment = (ActorDetailsFragment) obj;
                // The dialog opens only when both biography and actorName are set; otherwise the
                // click does nothing. profileImagePath is passed without a null check.
                if (actorDetailsFragment.biography != null && actorDetailsFragment.actorName != null) {
                    int companion = ActorBiographyDialog.Companion;
                    Context contextRequireContext = actorDetailsFragment.requireContext();
                    // requireContext throws IllegalStateException if the fragment is detached. The
                    // intrinsic check also guards against a null result.
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    new ActorBiographyDialog(contextRequireContext, actorDetailsFragment.actorName, actorDetailsFragment.biography, actorDetailsFragment.profileImagePath).show();
                    return;
                }
                return;
            }
            // Opens a fixed web address with ACTION_VIEW. Any exception from startActivity, such
            // as no app being able to handle the link, is caught and shown as a short toast
            // instead of crashing the click.
            case 2: {
                Context deviceLinkActivity = (DeviceLinkActivity) obj;
                int companion = DeviceLinkActivity.Companion;
                deviceLinkActivity.getClass();
                try {
                    deviceLinkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.device-link.example/link")));
                    return;
                } catch (Exception e) {
                    Toast.makeText(deviceLinkActivity, "Could not open browser", 0).show();
                    return;
                }
            }
            case 3: {
                DeviceLockoutActivity deviceLockoutActivity = (DeviceLockoutActivity) obj;
                int companion = DeviceLockoutActivity.Companion;
                // Resets the view model's repository before finishing, so the reset happens while
                // the activity is still alive.
                deviceLockoutActivity.getViewModel().repository.reset();
                deviceLockoutActivity.finish();
                return;
            }
            case 4: {
                Activity deviceManagementActivity = (DeviceManagementActivity) obj;
                int companion = DeviceManagementActivity.Companion;
                deviceManagementActivity.finish();
                return;
            }
            // Takes a FragmentTransaction from the target's fragment manager, passes the target to
            // its h method, then calls its d method. checkNotNull throws NullPointerException if
            // no manager is attached.
            case 5: {
                Fragment fragment = (AppTitleActivity) obj;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                Intrinsics.checkNotNull(fragmentManager);
                FragmentTransaction transaction = fragmentManager.d();
                transaction.h(fragment);
                transaction.d();
                return;
            }
            case 6: {
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) obj;
                String str = forceUpdateActivity.updateUrl;
                // If updateUrl is missing, a fixed releases page is used instead, so the button
                // always launches an ACTION_VIEW intent.
                if (str != null) {
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                } else {
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev/example-app/releases")));
                    return;
                }
            }
            case 7: {
                Fragment browseFragment = (BrowseFragment) obj;
                int companion = BrowseFragment.Companion;
                // getContext is null when the fragment is detached, and then checkNotNull throws;
                // otherwise a long toast is shown.
                Context context = browseFragment.getContext();
                Intrinsics.checkNotNull(context);
                Toast.makeText(context, "Implement your own in-app search", 1).show();
                return;
            }
            case 8:
                // Types 8 and 15 pass both the target and the clicked view to a static method on
                // the target's own class.
                MaterialDatePicker.k((MaterialDatePicker) obj, view);
                return;
            // Type 9 runs the card's stored onAction callback with no arguments.
            case 9:
                ((DebridCardItem) obj).onAction.invoke();
                return;
            // Types 10, 12, 13 and 14 run the same androidx.navigation.fragment call chain on
            // their fragment. They differ only in the fragment class the target must be.
            case 10: {
                MobileAppearanceFragment mobileAppearanceFragment = (MobileAppearanceFragment) obj;
                List companion = MobileAppearanceFragment.Companion;
                androidx.navigation.fragment.d.a(mobileAppearanceFragment).n();
                return;
            }
            case 11: {
                MobileDownloadsFragment mobileDownloadsFragment = (MobileDownloadsFragment) obj;
                // If handleBack returns true, the view model has consumed the click and the call
                // chain below is skipped; the chain runs only when it returns false.
                if (!mobileDownloadsFragment.getViewModel().handleBack()) {
                    androidx.navigation.fragment.d.a(mobileDownloadsFragment).n();
                    return;
                }
                return;
            }
            case 12:
                androidx.navigation.fragment.d.a((MobileEpisodeRatingsFragment) obj).n();
                return;
            case 13: {
                MobileLinkResolvingFragment mobileLinkResolvingFragment = (MobileLinkResolvingFragment) obj;
                List companion = MobileLinkResolvingFragment.Companion;
                androidx.navigation.fragment.d.a(mobileLinkResolvingFragment).n();
                return;
            }
            case 14: {
                MobilePlaybackFragment mobilePlaybackFragment = (MobilePlaybackFragment) obj;
                List companion = MobilePlaybackFragment.Companion;
                androidx.navigation.fragment.d.a(mobilePlaybackFragment).n();
                return;
            }
            case 15:
                PlayerControlView.c((PlayerControlView) obj, view);
                return;
            case 16: {
                ProfilePickerActivity profilePickerActivity = (ProfilePickerActivity) obj;
                int companion = ProfilePickerActivity.Companion;
                // Opens settings and then finishes the picker, so backing out of settings does not
                // return to it.
                profilePickerActivity.startActivity(new Intent(profilePickerActivity, SettingsActivity.class));
                profilePickerActivity.finish();
                return;
            }
            case 17: {
                SearchFragment searchFragment = (SearchFragment) obj;
                // A result of 0 is PERMISSION_GRANTED, so voice search starts at once. Otherwise
                // the permission is requested, and the answer comes back to the fragment's
                // permission-result callback with request code 701.
                if (ContextCompat.checkSelfPermission(searchFragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                    searchFragment.startVoiceSearch();
                    return;
                } else {
                    searchFragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 701);
                    return;
                }
            }
            case 18: {
                // Types 18, 19 and 21 simply invoke the callback carried by the target.
                FormItems.ActionItem actionItem = (FormItems.ActionItem) obj;
                int viewType = ((FormViewHolders.ActionHolder) null).VIEW_TYPE;
                actionItem.onClick.invoke();
                return;
            }
            case 19: {
                ButtonAction buttonAction = (ButtonAction) obj;
                int viewType = FormViewHolders.ButtonHolder.VIEW_TYPE;
                buttonAction.invoke();
                return;
            }
            case 20: {
                FormViewHolders.InputHolder inputHolder = (FormViewHolders.InputHolder) obj;
                // Clears the input and gives it focus again, so typing can resume straight away.
                inputHolder.input.setText("");
                inputHolder.input.requestFocus();
                return;
            }
            case 21: {
                LinkAction linkAction = (LinkAction) obj;
                int viewType = FormViewHolders.LinkHolder.VIEW_TYPE;
                linkAction.invoke();
                return;
            }
            case 22: {
                StreamingServiceAdapter streamingServiceAdapter = (StreamingServiceAdapter) obj;
                int viewType = StreamingServiceAdapter.ServiceHolder.VIEW_TYPE;
                streamingServiceAdapter.getClass();
                throw null;
            }
            case 23: {
                RecyclerView.ViewHolder viewHolder = (SubtitleDialog.SubtitleAdapter.SubtitleViewHolder) obj;
                int applySortDirection = ((SubtitleDialog.SubtitleAdapter.SubtitleViewHolder) null).applySortDirection;
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    throw null;
                }
                return;
            }
            case 24: {
                SyncSplashActivity syncSplashActivity = (SyncSplashActivity) obj;
                // The flag is set before statusText is checked, so it stays true even when the
                // lateinit check throws because statusText was never assigned.
                syncSplashActivity.continuedInBackground = true;
                TextView textView = syncSplashActivity.statusText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusText");
                    throw null;
                }
                textView.setText(syncSplashActivity.getString(R.string.sync_continuing_background));
                return;
            }
            default: {
                // Any code outside 0 through 24 lands here. dismiss runs before onDismissed, so
                // the callback sees the dialog already dismissed.
                DialogHost dialogHost = (DialogHost) obj;
                int companion = DialogHost.Companion;
                dialogHost.dismiss();
                dialogHost.onDismissed.invoke();
                return;
            }
        }
    }
}
