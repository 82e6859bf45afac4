/*
 * Runs account-screen actions for a MobileAccountsFragment, choosing the action from an integer
 * mode fixed at construction. Modes 0 to 4 toggle one debrid service each. When the account field
 * is set, the fragment's auth flow starts with a follow-up handler that nulls that field. When it
 * is empty, DebridAuthLauncher is called with the feature gate manager and Feature.DEBRID_AUTH.
 * Follow-up handlers lead to a connect dialog, which offers a PIN coroutine or an API-key prompt,
 * and each prompt hands its EditText to an ApiKeyConnectListener. Modes 9 and 12 manage the RPDB
 * and OMDb keys.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.quadevex.ps.data.auth.Feature;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;

public final class AccountsActionHandler implements ResultProvider {

    /**
     * Selects the branch taken by invoke: values 0 to 23 have their own case, and any other value,
     * including 24, opens the TorBox API-key prompt.
     */
    public final int mode;

    /**
     * Every handler built inside invoke gets this same fragment, so a whole chain of follow-up
     * actions reads and clears fields on one fragment instance.
     */
    public final MobileAccountsFragment fragment;

    /**
     * The mode is not range-checked here; an unlisted value only shows up as the default branch of
     * invoke.
     */
    public AccountsActionHandler(MobileAccountsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MobileAccountsFragment fragment = this.fragment;
                // A non-null account takes the disconnect path: handler 16 nulls
                // premiumizeAccount, and ClearPremiumizeLambda goes to launchAuthFlow with the
                // display name.
                if (fragment.premiumizeAccount != null) {
                    ClearPremiumizeLambda clearPremiumizeLambda = new ClearPremiumizeLambda(fragment, null);
                    fragment.launchAuthFlow(new AccountsActionHandler(fragment, 16), clearPremiumizeLambda, "Premiumize");
                } else {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this and every other dialog branch must run while the fragment
                    // is attached.
                    Context context = fragment.requireContext();
                    DebridAuthLauncher.launch(context, fragment.getFeatureGateManager(), Feature.DEBRID_AUTH, LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), new AccountsActionHandler(fragment, 13));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                MobileAccountsFragment fragment = this.fragment;
                // Same pattern as mode 0: handler 17 nulls realDebridAccount, and otherwise
                // handler 11 opens the Real-Debrid connect dialog.
                if (fragment.realDebridAccount != null) {
                    RealDebridAuthLambda realDebridAuthLambda = new RealDebridAuthLambda(fragment, null);
                    fragment.launchAuthFlow(new AccountsActionHandler(fragment, 17), realDebridAuthLambda, "Real-Debrid");
                } else {
                    Context context = fragment.requireContext();
                    DebridAuthLauncher.launch(context, fragment.getFeatureGateManager(), Feature.DEBRID_AUTH, LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), new AccountsActionHandler(fragment, 11));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                MobileAccountsFragment fragment = this.fragment;
                // Same pattern: handler 18 nulls allDebridAccount, and otherwise handler 10 opens
                // the AllDebrid connect dialog.
                if (fragment.allDebridAccount != null) {
                    ClearAccountCoroutine clearAccountCoroutine = new ClearAccountCoroutine(fragment, null);
                    fragment.launchAuthFlow(new AccountsActionHandler(fragment, 18), clearAccountCoroutine, "AllDebrid");
                } else {
                    Context context = fragment.requireContext();
                    DebridAuthLauncher.launch(context, fragment.getFeatureGateManager(), Feature.DEBRID_AUTH, LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), new AccountsActionHandler(fragment, 10));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                MobileAccountsFragment fragment = this.fragment;
                // Same pattern: handler 22 nulls torBoxAccount, and otherwise handler 15 opens the
                // TorBox connect dialog.
                if (fragment.torBoxAccount != null) {
                    TorBoxAuthLambda torBoxAuthLambda = new TorBoxAuthLambda(fragment, null);
                    fragment.launchAuthFlow(new AccountsActionHandler(fragment, 22), torBoxAuthLambda, "TorBox");
                } else {
                    Context context = fragment.requireContext();
                    DebridAuthLauncher.launch(context, fragment.getFeatureGateManager(), Feature.DEBRID_AUTH, LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), new AccountsActionHandler(fragment, 15));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                MobileAccountsFragment fragment = this.fragment;
                // Paradise Cloud is stored in easyDebridAccount. Its fallback handler 14 skips the
                // connect dialog and opens the API-key prompt directly, unlike the other four
                // services.
                if (fragment.easyDebridAccount != null) {
                    AccountsLogoutCoroutine accountsLogoutCoroutine = new AccountsLogoutCoroutine(fragment, null);
                    fragment.launchAuthFlow(new AccountsActionHandler(fragment, 19), accountsLogoutCoroutine, "Paradise Cloud");
                } else {
                    Context context = fragment.requireContext();
                    DebridAuthLauncher.launch(context, fragment.getFeatureGateManager(), Feature.DEBRID_AUTH, LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), new AccountsActionHandler(fragment, 14));
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                MobileAccountsFragment fragment = this.fragment;
                // Modes 5 to 8 each start one service's PIN or connect coroutine on the fragment's
                // view lifecycle owner, then break to the shared return at the end.
                Coroutines.launch(LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), null, null, new AllDebridPinLambda(fragment, null), 3);
                break;
            }
            case 6: {
                MobileAccountsFragment fragment = this.fragment;
                Coroutines.launch(LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), null, null, new PremiumizePinLambda(fragment, null), 3);
                break;
            }
            case 7: {
                MobileAccountsFragment fragment = this.fragment;
                Coroutines.launch(LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), null, null, new RealDebridConnectLambda(fragment, null), 3);
                break;
            }
            case 8: {
                MobileAccountsFragment fragment = this.fragment;
                Coroutines.launch(LifecycleHelpers.viewLifecycleOwnerOf(fragment, "getViewLifecycleOwner(...)"), null, null, new TorBoxPinLambda(fragment, null), 3);
                break;
            }
            case 9: {
                MobileAccountsFragment fragment = this.fragment;
                // When RPDB is enabled, a two-item menu appears and AccountsDialogListener mode 2
                // handles the picked item; otherwise a key prompt sends its input to
                // ApiKeyConnectListener mode 1.
                if (fragment.getRpdbRepository().isEnabled()) {
                    String[] options = {"Change Poster Type", "Disconnect"};
                    Context context = fragment.requireContext();
                    new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("RPDB Settings").setItems((CharSequence[]) options, new AccountsDialogListener(fragment, 2)).setNegativeButton("Cancel", null).show();
                } else {
                    // The EditText is looked up before show and handed to the listener, so the
                    // listener can read the typed key when Connect is pressed.
                    View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                    EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                    Context context = fragment.requireContext();
                    new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("Enter RPDB API Key").setMessage("Enter your RPDB API key.\n\nGet your free API key at ratingposterdb.com").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(input, fragment, 1)).setNegativeButton("Cancel", null).show();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                MobileAccountsFragment fragment = this.fragment;
                // The connect dialog's two choices are handler 5, which runs the AllDebrid PIN
                // coroutine, and handler 20, which opens the AllDebrid key prompt.
                fragment.showConnectDialog("AllDebrid", new AccountsActionHandler(fragment, 5), new AccountsActionHandler(fragment, 20));
                break;
            }
            case 11: {
                MobileAccountsFragment fragment = this.fragment;
                // Handler 7 runs the Real-Debrid connect coroutine; handler 23 opens the
                // Real-Debrid token prompt.
                fragment.showConnectDialog("Real-Debrid", new AccountsActionHandler(fragment, 7), new AccountsActionHandler(fragment, 23));
                break;
            }
            case 12: {
                MobileAccountsFragment fragment = this.fragment;
                // When OMDb is enabled, a confirmation built from string resources puts
                // AccountsDialogListener mode 1 on its positive button; otherwise the key prompt
                // uses ApiKeyConnectListener mode 0.
                if (fragment.getOmdbRepository().isEnabled()) {
                    Context context = fragment.requireContext();
                    new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle(fragment.getString(com.quadevex.ps.R.string.action_disconnect)).setMessage(fragment.getString(com.quadevex.ps.R.string.toast_disconnected, fragment.getString(com.quadevex.ps.R.string.omdb_name))).setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_disconnect), new AccountsDialogListener(fragment, 1)).setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null).show();
                } else {
                    View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                    EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                    Context context = fragment.requireContext();
                    new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle(fragment.getString(com.quadevex.ps.R.string.dialog_enter_api_key_title, fragment.getString(com.quadevex.ps.R.string.omdb_name))).setMessage(fragment.getString(com.quadevex.ps.R.string.dialog_enter_omdb_key_message)).setView(view).setPositiveButton(fragment.getString(com.quadevex.ps.R.string.action_connect), new ApiKeyConnectListener(input, fragment, 0)).setNegativeButton(fragment.getString(com.quadevex.ps.R.string.action_cancel), null).show();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                MobileAccountsFragment fragment = this.fragment;
                // Handler 6 runs the Premiumize PIN coroutine; handler 21 opens the Premiumize key
                // prompt.
                fragment.showConnectDialog("Premiumize", new AccountsActionHandler(fragment, 6), new AccountsActionHandler(fragment, 21));
                break;
            }
            case 14: {
                MobileAccountsFragment fragment = this.fragment;
                View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context context = fragment.requireContext();
                // Each key prompt pairs its own EditText with a distinct listener mode: 0 OMDb, 1
                // RPDB, 2 Paradise Cloud, 3 TorBox, 4 AllDebrid, 5 Premiumize, 6 Real-Debrid.
                new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("Enter API Key").setMessage("Enter your EasyDebrid/Paradise Cloud API key from paradise-cloud.com").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(input, fragment, 2)).setNegativeButton("Cancel", null).show();
                break;
            }
            case 15: {
                MobileAccountsFragment fragment = this.fragment;
                // Handler 8 runs the TorBox PIN coroutine; handler 24 falls to the default branch,
                // which is the TorBox key prompt.
                fragment.showConnectDialog("TorBox", new AccountsActionHandler(fragment, 8), new AccountsActionHandler(fragment, 24));
                break;
            }
            case 16:
                // Modes 16 to 19 and 22 only null one account field and return at once. Modes 0 to
                // 4 pass them to launchAuthFlow as follow-up handlers.
                this.fragment.premiumizeAccount = null;
                return UnitValue.INSTANCE;
            case 17:
                this.fragment.realDebridAccount = null;
                return UnitValue.INSTANCE;
            case 18:
                this.fragment.allDebridAccount = null;
                return UnitValue.INSTANCE;
            case 19:
                this.fragment.easyDebridAccount = null;
                return UnitValue.INSTANCE;
            case 20: {
                MobileAccountsFragment fragment = this.fragment;
                View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context context = fragment.requireContext();
                new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("Enter AllDebrid API Key").setMessage("Enter your AllDebrid API key from alldebrid.com/apikeys").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(input, fragment, 4)).setNegativeButton("Cancel", null).show();
                break;
            }
            case 21: {
                MobileAccountsFragment fragment = this.fragment;
                View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context context = fragment.requireContext();
                new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("Enter Premiumize API Key").setMessage("Enter your Premiumize API key from premiumize.me").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(input, fragment, 5)).setNegativeButton("Cancel", null).show();
                break;
            }
            case 22:
                // TorBox's clearing handler sits at 22, out of sequence with 16 to 19, so adding a
                // mode must not reuse it.
                this.fragment.torBoxAccount = null;
                return UnitValue.INSTANCE;
            case 23: {
                MobileAccountsFragment fragment = this.fragment;
                View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context context = fragment.requireContext();
                new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("Enter Real-Debrid API Key").setMessage("Enter your Real-Debrid API token from real-debrid.com/apitoken").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(input, fragment, 6)).setNegativeButton("Cancel", null).show();
                break;
            }
            // Reached for mode 24 from the TorBox connect dialog, and also for any unlisted mode.
            default: {
                MobileAccountsFragment fragment = this.fragment;
                View view = fragment.getLayoutInflater().inflate(com.quadevex.ps.R.layout.dialog_api_key_input, null);
                EditText input = (EditText) view.findViewById(com.quadevex.ps.R.id.api_key_input);
                Context context = fragment.requireContext();
                new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.QuadevexDialogTheme).setTitle("Enter TorBox API Key").setMessage("Enter your TorBox API key from torbox.app/settings").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(input, fragment, 3)).setNegativeButton("Cancel", null).show();
                break;
            }
        }
        // Cases that break instead of returning end here, so invoke yields UnitValue.INSTANCE for
        // every mode.
        return UnitValue.INSTANCE;
    }
}
