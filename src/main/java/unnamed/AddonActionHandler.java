/*
 * Runs one action from the addons screen on its argument, with the work chosen by the kind fixed
 * at construction. Kinds 0 to 3 launch coroutines in the held fragment's view lifecycle scope, so
 * they are tied to that view and need it to exist when invoked. Kinds 0 and 1 run on the IO
 * dispatcher, while 2 and 3 keep the scope's own context. Kind 4 only shows a confirmation dialog
 * whose positive button passes the addon to a listener, and the default kind hands the addon's
 * configure URL to an external activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.addon.InstalledAddon;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quadevex.ps.R;

/**
 * Runs one addon action by kind: 0 move up, 1 move down, 2 refresh, 3 install a PopularAddon, 4
 * confirm removal, any other value open the configure page. It always returns Unit.
 */
public final class AddonActionHandler implements Function1<Object, Unit> {
    /**
     * Selects the switch branch in invoke; it is final, so each handler instance serves exactly
     * one action kind.
     */
    public final int kind;
    /**
     * Supplies the lifecycle scope, context, strings and activity launching for every branch.
     */
    public final AddonsFragment fragment;

    public AddonActionHandler(AddonsFragment addonsFragment, int action) {
        this.kind = action;
        this.fragment = addonsFragment;
    }

    /**
     * Each branch casts the argument to the type it expects, so an InstalledAddon given to kind 3,
     * or a PopularAddon given to any other kind, throws ClassCastException; a null argument passes
     * the cast and then fails the not-null check.
     */
    @Override
    public final Unit invoke(Object addon) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String url = null;
        AddonsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                InstalledAddon moveUpAddon = (InstalledAddon) addon;
                Intrinsics.checkNotNullParameter(moveUpAddon, "addon");
                // getViewLifecycleOwner throws when the fragment has no view, so this handler may
                // only be invoked while the fragment's view exists.
                LifecycleOwner lifecycleOwnerOne = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwnerOne, "getViewLifecycleOwner(...)");
                LifecycleCoroutineScope scopeOne = LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerOne);
                // The move runs on the IO dispatcher, and the job is cancelled if the view
                // lifecycle is destroyed before it finishes.
                BuildersKt.launch(scopeOne, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MoveAddonUpLambda(fragment, moveUpAddon));
                return unit;
            case 1:
                InstalledAddon moveDownAddon = (InstalledAddon) addon;
                Intrinsics.checkNotNullParameter(moveDownAddon, "addon");
                LifecycleOwner lifecycleOwnerTwo = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwnerTwo, "getViewLifecycleOwner(...)");
                LifecycleCoroutineScope scopeTwo = LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerTwo);
                BuildersKt.launch(scopeTwo, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MoveAddonDownLambda(fragment, moveDownAddon));
                return unit;
            case 2:
                InstalledAddon refreshAddon = (InstalledAddon) addon;
                Intrinsics.checkNotNullParameter(refreshAddon, "addon");
                LifecycleOwner lifecycleOwnerThree = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwnerThree, "getViewLifecycleOwner(...)");
                // Unlike the two moves, the refresh passes an empty context, so the coroutine runs
                // on the lifecycle scope's own dispatcher, which is the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerThree), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAddonCoroutine(fragment, refreshAddon));
                return unit;
            case 3:
                PopularAddon popularAddon = (PopularAddon) addon;
                Intrinsics.checkNotNullParameter(popularAddon, "popularAddon");
                LifecycleOwner lifecycleOwnerFour = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwnerFour, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerFour), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallPopularAddon(fragment, popularAddon, false));
                return unit;
            case 4:
                InstalledAddon addonToRemove = (InstalledAddon) addon;
                Intrinsics.checkNotNullParameter(addonToRemove, "addon");
                // The name is resolved first because it fills the format argument of the removal
                // message.
                String displayName = fragment.displayName(addonToRemove);
                Context contextOne = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextOne, "requireContext(...)");
                // Removal happens only through the positive button's AddAnotherListener, built
                // with selector 2; the cancel button has no listener attached.
                new ThemedListDialogBuilder(contextOne, R.style.Theme_Quadevex_Dialog_TV).setTitle(fragment.getString(R.string.addon_remove_title)).setMessage(fragment.getString(R.string.addon_remove_message, displayName)).setPositiveButton(fragment.getString(R.string.addon_remove_button), new AddAnotherListener(fragment, addonToRemove, 2)).setNegativeButton(fragment.getString(R.string.action_cancel), null).show();
                return unit;
            default:
                InstalledAddon addonToConfigure = (InstalledAddon) addon;
                Intrinsics.checkNotNullParameter(addonToConfigure, "addon");
                // configuredUrl is used unless it is null or blank. Otherwise the
                // URL is getManifestUrl without its "/manifest.json" suffix.
                String configuredUrl = addonToConfigure.getConfiguredUrl();
                if (configuredUrl != null) {
                    if (!StringsKt.isBlank(configuredUrl)) {
                        url = configuredUrl;
                    }
                    // Reached when configuredUrl is blank, because url is still null at that
                    // point. For example, a manifest URL ending in "/abc/manifest.json" opens one
                    // ending in "/abc", and a URL without that suffix is opened unchanged.
                    if (url == null) {
                        url = StringsKt.removeSuffix(addonToConfigure.getManifestUrl(), "/manifest.json");
                    }
                } else {
                    url = StringsKt.removeSuffix(addonToConfigure.getManifestUrl(), "/manifest.json");
                }
                try {
                    Uri parsedUri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", parsedUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the VIEW intent, a long toast shows the no-browser
                    // message with the URL filled in.
                    Context contextTwo = fragment.getContext();
                    String urlForMessage = fragment.getString(R.string.addon_configure_no_browser, url);
                    Toast.makeText(contextTwo, urlForMessage, Toast.LENGTH_LONG).show();
                }
                return unit;
        }
    }
}
