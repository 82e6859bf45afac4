package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quadevex.ps.R;
import com.quadevex.ps.data.local.entity.InstalledAddonEntity;

/**
 * Runs one addon action by kind: 0 move up, 1 move down, 2 refresh, 3 install a PopularAddon, 4
 * confirm removal, any other value open the configure page. It always returns g8a.a.
 */
public final class AddonActionHandler implements pr3 {
    public final int kind;
    public final AddonsFragment fragment;

    public AddonActionHandler(AddonsFragment addonsFragment, int action) {
        this.kind = action;
        this.fragment = addonsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        g8a unit = g8a.a;
        String url = null;
        AddonsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                InstalledAddonEntity moveUpAddon = (InstalledAddonEntity) p0;
                as4.g(moveUpAddon, "addon");
                // getViewLifecycleOwner throws when the fragment has no view, so cases 0 to 3 must
                // only run while the view exists.
                k95 lifecycleOwnerOne = fragment.getViewLifecycleOwner();
                as4.f(lifecycleOwnerOne, "getViewLifecycleOwner(...)");
                androidx.lifecycle.n scopeOne = androidx.lifecycle.s.a(lifecycleOwnerOne);
                t12 dispatcherOne = zc2.a;
                // Cases 0 and 1 pass t02.c as the second argument with 2 as the last argument.
                // Cases 2 and 3 pass null with 3.
                yj0.c(scopeOne, t02.c, null, new MoveAddonUpLambda(fragment, moveUpAddon, null), 2);
                return unit;
            case 1:
                InstalledAddonEntity moveDownAddon = (InstalledAddonEntity) p0;
                as4.g(moveDownAddon, "addon");
                k95 lifecycleOwnerTwo = fragment.getViewLifecycleOwner();
                as4.f(lifecycleOwnerTwo, "getViewLifecycleOwner(...)");
                androidx.lifecycle.n scopeTwo = androidx.lifecycle.s.a(lifecycleOwnerTwo);
                t12 dispatcherTwo = zc2.a;
                yj0.c(scopeTwo, t02.c, null, new MoveAddonDownLambda(fragment, moveDownAddon, null), 2);
                return unit;
            case 2:
                InstalledAddonEntity refreshAddon = (InstalledAddonEntity) p0;
                as4.g(refreshAddon, "addon");
                k95 lifecycleOwnerThree = fragment.getViewLifecycleOwner();
                as4.f(lifecycleOwnerThree, "getViewLifecycleOwner(...)");
                yj0.c(androidx.lifecycle.s.a(lifecycleOwnerThree), null, null, new RefreshAddonCoroutine(fragment, refreshAddon, null), 3);
                return unit;
            case 3:
                PopularAddon popularAddon = (PopularAddon) p0;
                as4.g(popularAddon, "popularAddon");
                k95 lifecycleOwnerFour = fragment.getViewLifecycleOwner();
                as4.f(lifecycleOwnerFour, "getViewLifecycleOwner(...)");
                yj0.c(androidx.lifecycle.s.a(lifecycleOwnerFour), null, null, new AddonInstallLambda2(fragment, popularAddon, false, null), 3);
                return unit;
            case 4:
                InstalledAddonEntity addonToRemove = (InstalledAddonEntity) p0;
                as4.g(addonToRemove, "addon");
                String displayName = fragment.displayName(addonToRemove);
                Context contextOne = fragment.requireContext();
                as4.f(contextOne, "requireContext(...)");
                // Removal happens only through the positive button's AddAnotherListener with kind
                // 2. The cancel button has no listener.
                new ThemedListDialogBuilder(contextOne, R.style.Theme_Quadevex_Dialog_TV).setTitle(fragment.getString(R.string.addon_remove_title)).setMessage(fragment.getString(R.string.addon_remove_message, displayName)).setPositiveButton(fragment.getString(R.string.addon_remove_button), new AddAnotherListener(fragment, addonToRemove, 2)).setNegativeButton(fragment.getString(R.string.action_cancel), null).show();
                return unit;
            default:
                InstalledAddonEntity addonToConfigure = (InstalledAddonEntity) p0;
                as4.g(addonToConfigure, "addon");
                // configuredUrl is used unless it is null or oa9.ab holds for it. Otherwise the
                // URL comes from oa9.aj on getManifestUrl with "/manifest.json".
                String str = addonToConfigure.getConfiguredUrl();
                if (str != null) {
                    if (!oa9.ab(str)) {
                        url = str;
                    }
                    if (url == null) {
                        url = oa9.aj(addonToConfigure.getManifestUrl(), "/manifest.json");
                    }
                } else {
                    url = oa9.aj(addonToConfigure.getManifestUrl(), "/manifest.json");
                }
                try {
                    Uri parsedUri = Uri.parse(url);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    Intent intent = new Intent("android.intent.action.VIEW", parsedUri).addFlags(268435456);
                    as4.f(intent, "addFlags(...)");
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Context contextTwo = fragment.getContext();
                    String urlForMessage = fragment.getString(R.string.addon_configure_no_browser, url);
                    Toast.makeText(contextTwo, urlForMessage, Toast.LENGTH_LONG).show();
                }
                return unit;
        }
    }
}
