/*
 * Dispatches one settings action, chosen by an integer id, on behalf of an AccountsFragment, and
 * is handed around as a Kotlin no-argument callback. invoke switches on the id and does one of
 * four things: shows a toast, launches a coroutine in the fragment's view lifecycle scope, starts
 * an activity, or builds and shows a themed dialog. Ids 11 to 14 show a two-choice connect prompt
 * whose choices are new instances of this same class. One choice carries a coroutine sign-in id (2
 * to 5), the other a key-entry dialog id (15, 16, 17 or the default branch). The fragment supplies
 * context, strings and the lifecycle scope, and it also holds the pendingAuthJob and
 * syncInProgress state read here. This class keeps no mutable state of its own. Branches that call
 * requireContext need the fragment attached, and those using getViewLifecycleOwner need its view
 * to exist.
 */
package unnamed;

import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.settings.fragments.AccountsFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import com.quadevex.ps.background.TraktSyncWorker;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;

/**
 * Instances are also created inside invoke: each of cases 11 to 14 builds two more and passes them
 * to showConnectOptions.
 */
public final class IntegrationSettingsAction implements Function0<Unit> {
    /**
     * Fixed at construction, so a given instance runs the same branch on every invoke.
     */
    public final int actionId;
    /**
     * Supplies context, string resources, the view lifecycle scope and the shared fields read by
     * invoke; held for the whole life of this callback.
     */
    public final AccountsFragment fragment;
    public IntegrationSettingsAction(AccountsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    /**
     * Always returns Unit. Any id not listed, including 18 created in case 13, falls
     * through to the default key dialog.
     */
    @Override
    public final Unit invoke() {
        // Shared return value for all nineteen branches, cases 0 to 17 plus default.
        Unit unit = Unit.INSTANCE;
        // Local alias of this.fragment; the branches use either form, and both name the same
        // object.
        AccountsFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // The session's access token (DeviceManager names its getter getCurrentUserId).
                String token = this.fragment.getDeviceManager().getCurrentUserId();
                // With no token the branch stops after a toast and launches nothing, so the
                // coroutine below only ever receives a non-null token.
                if (token == null) {
                    Toast.makeText(fragment.getContext(), com.quadevex.ps.R.string.toast_not_signed_in, Toast.LENGTH_SHORT).show();
                    return unit;
                } else {
                    Toast.makeText(fragment.getContext(), fragment.getString(com.quadevex.ps.R.string.toast_syncing_from_cloud), Toast.LENGTH_SHORT).show();
                    // The view lifecycle scope cancels the coroutine when the fragment's view is
                    // destroyed. getViewLifecycleOwner throws if the view does not exist yet.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // launch returns its Job immediately and the Job is dropped, so this branch
                    // neither waits for the coroutine nor keeps a handle to cancel it later.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountSyncNavigatorLambda(this.fragment, token));
                    return unit;
                }
            case 1:
                // Any job already held in pendingAuthJob is asked to stop before a new sign-in
                // coroutine starts; when the field is null the cancel is skipped. A null cause
                // means kotlinx uses its default CancellationException.
                Job authJob = this.fragment.pendingAuthJob;
                if (authJob != null) {
                    authJob.cancel((CancellationException) null);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TraktAuthDialogCoroutine(this.fragment));
                return unit;
            // Cases 2 to 5 differ only in the coroutine body they launch. None of them touches
            // pendingAuthJob, which only case 1 cancels.
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorBoxAuthDialogCoroutine(this.fragment));
                return unit;
            case 3:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllDebridAuthDialogAction(this.fragment));
                return unit;
            case 4:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthorizeRealDebridCoroutine(this.fragment));
                return unit;
            case 5:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumizeAuthCoroutine(this.fragment));
                return unit;
            case 6:
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this case and case 7 fail at once instead of building an Intent with a null
                // context.
                Context linkContext = this.fragment.requireContext();
                fragment.startActivity(new Intent(linkContext, DeviceLinkActivity.class));
                return unit;
            case 7:
                Context devicesContext = this.fragment.requireContext();
                fragment.startActivity(new Intent(devicesContext, DeviceManagementActivity.class));
                return unit;
            case 8:
                Context unlinkContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(unlinkContext, "requireContext(...)");
                // Confirmation dialog: only the positive button acts, through
                // FragmentDialogListener with code 0. The negative button is given a null
                // listener.
                new ThemedListDialogBuilder(unlinkContext, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV)
                        .setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_unlink_device_title))
                        .setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_unlink_device_message))
                        .setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_unlink), new FragmentDialogListener(fragment, 0))
                        .setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null)
                        .show();
                return unit;
            case 9:
                // syncInProgress is read but never written in this class. When it is set, the
                // branch only toasts; otherwise it starts the worker and then toasts.
                if (this.fragment.syncInProgress) {
                    Toast.makeText(fragment.getContext(), com.quadevex.ps.R.string.toast_sync_already_in_progress, Toast.LENGTH_SHORT).show();
                    return unit;
                } else {
                    Context syncContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(syncContext, "requireContext(...)");
                    // The toast after this call does not depend on its outcome, so it appears even
                    // if the sync itself later fails.
                    TraktSyncWorker.Companion.startSync(syncContext);
                    Toast.makeText(fragment.getContext(), com.quadevex.ps.R.string.toast_starting_sync, Toast.LENGTH_SHORT).show();
                    return unit;
                }
            case 10:
                // Key-entry dialogs (this case, 15, 16, 17 and default) share one pattern. The
                // input layout is inflated with no parent, so layout params on its XML root are
                // ignored, and then its api_key_input field is looked up.
                View edrdDialogView = LayoutInflater.from(fragment.requireContext()).inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText edrdApiKeyInput = (EditText) edrdDialogView.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context edrdDialogContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(edrdDialogContext, "requireContext(...)");
                // The title formats dialog_enter_api_key_title with the provider name.
                // NewClickListener receives the very EditText inside this dialog's view plus a
                // code: 2 here, and 6, 3, 4 and 5 in cases 15, 16, 17 and default.
                Dialog edrdDialog = new ThemedListDialogBuilder(edrdDialogContext, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV)
                        .setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_enter_api_key_title, fragment.getString(com.quadevex.ps.R.string.debrid_easydebrid_name)))
                        .setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_enter_easydebrid_key_message))
                        .setView(edrdDialogView)
                        .setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_connect), new NewClickListener(edrdApiKeyInput, fragment, 2))
                        .setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null)
                        .create();
                // If create() returned null, Kotlin's check would throw NullPointerException with
                // the message create(...) before show() is reached.
                Intrinsics.checkNotNullExpressionValue(edrdDialog, "create(...)");
                edrdDialog.show();
                return unit;
            case 11:
                String torboxName = this.fragment.getString(com.quadevex.ps.R.string.debrid_torbox_name);
                Intrinsics.checkNotNullExpressionValue(torboxName, "getString(...)");
                // Both choices are IntegrationSettingsAction instances: id 2 launches the sign-in
                // coroutine and id 15 opens the key dialog. If showConnectOptions calls one of
                // them, control comes back to this switch with the new id.
                fragment.showConnectOptions(torboxName, new IntegrationSettingsAction(this.fragment, 2), new IntegrationSettingsAction(this.fragment, 15));
                return unit;
            case 12:
                String realDebridName = this.fragment.getString(com.quadevex.ps.R.string.debrid_realdebrid_name);
                Intrinsics.checkNotNullExpressionValue(realDebridName, "getString(...)");
                // Same shape as case 11, pairing coroutine id 4 with key-dialog id 17.
                fragment.showConnectOptions(realDebridName, new IntegrationSettingsAction(this.fragment, 4), new IntegrationSettingsAction(this.fragment, 17));
                return unit;
            case 13:
                String premiumizeName = this.fragment.getString(com.quadevex.ps.R.string.debrid_premiumize_name);
                Intrinsics.checkNotNullExpressionValue(premiumizeName, "getString(...)");
                // The fallback id 18 lands in the default branch, whose dialog uses the same
                // debrid_premiumize_name resource as this case.
                fragment.showConnectOptions(premiumizeName, new IntegrationSettingsAction(this.fragment, 5), new IntegrationSettingsAction(this.fragment, 18));
                return unit;
            case 14:
                String allDebridName = this.fragment.getString(com.quadevex.ps.R.string.debrid_alldebrid_name);
                Intrinsics.checkNotNullExpressionValue(allDebridName, "getString(...)");
                // Pairs coroutine id 3 with key-dialog id 16, the same shape as the cases above.
                fragment.showConnectOptions(allDebridName, new IntegrationSettingsAction(this.fragment, 3), new IntegrationSettingsAction(this.fragment, 16));
                return unit;
            case 15:
                View torboxDialogView = LayoutInflater.from(fragment.requireContext()).inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText torboxApiKeyInput = (EditText) torboxDialogView.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context torboxDialogContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(torboxDialogContext, "requireContext(...)");
                Dialog torboxDialog = new ThemedListDialogBuilder(torboxDialogContext, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV)
                        .setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_enter_api_key_title, fragment.getString(com.quadevex.ps.R.string.debrid_torbox_name)))
                        .setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_enter_torbox_key_message))
                        .setView(torboxDialogView)
                        .setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_connect), new NewClickListener(torboxApiKeyInput, fragment, 6))
                        .setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null)
                        .create();
                Intrinsics.checkNotNullExpressionValue(torboxDialog, "create(...)");
                torboxDialog.show();
                return unit;
            case 16:
                View alldebridDialogView = LayoutInflater.from(fragment.requireContext()).inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText alldebridApiKeyInput = (EditText) alldebridDialogView.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context alldebridDialogContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(alldebridDialogContext, "requireContext(...)");
                Dialog alldebridDialog = new ThemedListDialogBuilder(alldebridDialogContext, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV)
                        .setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_enter_api_key_title, fragment.getString(com.quadevex.ps.R.string.debrid_alldebrid_name)))
                        .setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_enter_alldebrid_key_message))
                        .setView(alldebridDialogView)
                        .setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_connect), new NewClickListener(alldebridApiKeyInput, this.fragment, 3))
                        .setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null)
                        .create();
                Intrinsics.checkNotNullExpressionValue(alldebridDialog, "create(...)");
                alldebridDialog.show();
                return unit;
            case 17:
                View rdDialogView = LayoutInflater.from(fragment.requireContext()).inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText rdApiKeyInput = (EditText) rdDialogView.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context dialogContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
                Dialog rdDialog = new ThemedListDialogBuilder(dialogContext, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV)
                        .setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_enter_api_key_title, fragment.getString(com.quadevex.ps.R.string.debrid_realdebrid_name)))
                        .setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_enter_realdebrid_key_message))
                        .setView(rdDialogView)
                        .setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_connect), new NewClickListener(rdApiKeyInput, this.fragment, 4))
                        .setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null)
                        .create();
                Intrinsics.checkNotNullExpressionValue(rdDialog, "create(...)");
                rdDialog.show();
                return unit;
            // Same inflate, build, create and show steps as cases 10 and 15 to 17, using listener
            // code 5 and the premiumize message string.
            default:
                View pmDialogView = LayoutInflater.from(fragment.requireContext()).inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText pmApiKeyInput = (EditText) pmDialogView.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context pmDialogContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(pmDialogContext, "requireContext(...)");
                Dialog pmDialog = new ThemedListDialogBuilder(pmDialogContext, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV)
                        .setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_enter_api_key_title, fragment.getString(com.quadevex.ps.R.string.debrid_premiumize_name)))
                        .setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_enter_premiumize_key_message))
                        .setView(pmDialogView)
                        .setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_connect), new NewClickListener(pmApiKeyInput, this.fragment, 5))
                        .setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null)
                        .create();
                Intrinsics.checkNotNullExpressionValue(pmDialog, "create(...)");
                pmDialog.show();
                return unit;
        }
    }
}
