/*
 * A zero-argument callback bound to an AddonsFragment, with its branch picked by the kind field.
 * Kind 0 inflates the install layout and shows a themed dialog that has an install button and a
 * cancel button. Any other kind checks the ADDON_INSTALL feature through
 * FeatureGating.runIfAvailable, passing a new instance of this class with kind 0 as the action. So
 * a non-zero instance leads to the gate and then to the kind 0 dialog. Both branches call
 * requireContext, so the fragment must be attached when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.auth.Feature;
import com.quadevex.ps.data.auth.FeatureGateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddonsFragmentAction implements Function0<Unit> {
    /**
     * A value of 0 selects the dialog branch; every other value selects the feature-gated branch.
     */
    public final int kind;
    public final AddonsFragment fragment;

    public AddonsFragmentAction(AddonsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: 
                AddonsFragment host = fragment;
                try {
                    // The layout is inflated with a null parent, so its root layout params are not
                    // applied here. The EditText found inside it is passed to the install button's
                    // listener, together with the fragment and the value 3.
                    View view = LayoutInflater.from(host.requireContext()).inflate(com.quadevex.ps.R.layout.dialog_addon_install, null);
                    EditText addonUrlInput = (EditText)view.findViewById(com.quadevex.ps.R.id.addon_url_input);
                    Context context = host.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV).setTitle(host.getString(com.quadevex.ps.R.string.addon_install_title)).setMessage(host.getString(com.quadevex.ps.R.string.addon_install_message)).setView(view).setPositiveButton(host.getString(com.quadevex.ps.R.string.action_install), new AddAnotherListener(addonUrlInput, host, 3)).setNegativeButton(host.getString(com.quadevex.ps.R.string.action_cancel), null).show();
                }
                catch(Exception e) {
                    // The try covers both inflation and dialog building. Any failure is logged and
                    // shown as a long toast whose text is formatted with the exception message.
                    Log.e("AddonsFragment", "Failed to show install dialog", e);
                    Toast.makeText(host.getContext(), host.getString(com.quadevex.ps.R.string.toast_error, e.getMessage()), Toast.LENGTH_LONG).show();
                }
                break;
            default: 
                AddonsFragment target = fragment;
                final Context context = target.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                final FeatureGateManager featureGateManager = target.featureGateManager;
                // A Kotlin lateinit check: an unset featureGateManager throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if(featureGateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureGateManager");
                    throw null;
                }
                final Feature feature = Feature.ADDON_INSTALL;
                // The view's lifecycle owner exists only while the fragment has a view.
                // getViewLifecycleOwner throws IllegalStateException before onCreateView and after
                // onDestroyView.
                final LifecycleOwner owner = target.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
                FeatureGating.runIfAvailable(context, featureGateManager, feature, LifecycleOwnerKt.getLifecycleScope(owner), new AddonsFragmentAction(target, 0));
            }
        // Both branches end here and return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
