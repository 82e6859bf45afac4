/*
 * Click listener whose branch is picked by an integer type: 0 stores, saves and applies a subtitle
 * color, 1 launches a streaming provider from the details screen, and any other value opens a
 * language choice dialog. The three Object fields mean different things per type and are cast back
 * in onClick, so the constructor arguments must match the type or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.ps.R;
import com.quadevex.ps.data.model.tmdb.TMDBWatchProvider;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;
import java.util.Map;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; the four-argument constructor always sets it to 1.
     */
    public final int type;
    public final Object owner;
    public final String label;
    public final Object provider;
    public final Object extra;

    /**
     * For type 0, obj is the playback fragment, obj2 the TextView and obj3 a Map; for other values
     * besides 1, obj is the options List, obj2 the display fragment and obj3 a String array.
     */
    public ActionClickListener(int i, String str, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.label = str;
        this.provider = obj2;
        this.extra = obj3;
    }

    /**
     * Type-1 constructor: str and str2 are later passed to openDeepLink as its second and third
     * arguments.
     */
    public ActionClickListener(MobileDetailsFragment mobileDetailsFragment, TMDBWatchProvider tMDBWatchProvider, String str, String str2) {
        this.type = 1;
        this.owner = mobileDetailsFragment;
        this.provider = tMDBWatchProvider;
        this.label = str;
        this.extra = str2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                MobilePlaybackFragment mobilePlaybackFragment = (MobilePlaybackFragment) this.owner;
                TextView textView = (TextView) this.provider;
                String str = this.label;
                // The color is stored on the fragment before a SubtitleColorSaver is started
                // against the view lifecycle owner.
                mobilePlaybackFragment.subtitleColor = str;
                HasLifecycle viewLifecycleOwner = mobilePlaybackFragment.getViewLifecycleOwner();
                Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new SubtitleColorSaver(mobilePlaybackFragment, str, null), 3);
                // markSelected gets the chosen color and the Map held in extra; the TextView must
                // be non-null before the color is applied to it.
                MobilePlaybackFragment.markSelected(str, (Map) this.extra);
                Intrinsics.d(textView);
                mobilePlaybackFragment.applySubtitleColor(textView);
                return;
            case 1:
                MobileDetailsFragment mobileDetailsFragment2 = (MobileDetailsFragment) this.owner;
                TMDBWatchProvider tMDBWatchProvider = (TMDBWatchProvider) this.provider;
                String str2 = (String) this.extra;
                // A missing injected service ends the click with a thrown exception; the same
                // check repeats before each later use of the field.
                if (mobileDetailsFragment2.streamingDeepLinkService == null) {
                    Intrinsics.n("streamingDeepLinkService");
                    throw null;
                }
                // The TMDB provider id is mapped to a key through the service's static providerIds
                // map; a provider with no entry only gets the not-supported toast below.
                String str3 = (String) ((Map) StreamingDeepLinkService.providerIds).get(tMDBWatchProvider.getProviderId());
                if (str3 != null) {
                    StreamingDeepLinkService streamingDeepLinkService = mobileDetailsFragment2.streamingDeepLinkService;
                    if (streamingDeepLinkService == null) {
                        Intrinsics.n("streamingDeepLinkService");
                        throw null;
                    }
                    String resolvePackage = streamingDeepLinkService.resolvePackage(str3);
                    String providerName;
                    String prefix;
                    // A null package counts as not installed, so the toast reads "Opening Play
                    // Store for <name>..." instead of "Opening <name>...".
                    if (resolvePackage == null ? false : streamingDeepLinkService.isPackageInstalled(resolvePackage)) {
                        providerName = tMDBWatchProvider.getProviderName();
                        prefix = "Opening ";
                    } else {
                        providerName = tMDBWatchProvider.getProviderName();
                        prefix = "Opening Play Store for ";
                    }
                    Toast.makeText(mobileDetailsFragment2.requireContext(), StringBuilders.concat(prefix, providerName, "..."), 0).show();
                    StreamingDeepLinkService streamingDeepLinkService2 = mobileDetailsFragment2.streamingDeepLinkService;
                    if (streamingDeepLinkService2 == null) {
                        Intrinsics.n("streamingDeepLinkService");
                        throw null;
                    }
                    // openDeepLink receives the mapped key plus the label and extra strings given
                    // at construction.
                    if (!streamingDeepLinkService2.openDeepLink(str3, this.label, str2)) {
                        tMDBWatchProvider.getProviderName();
                        return;
                    }
                    return;
                }
                Toast.makeText(mobileDetailsFragment2.requireContext(), tMDBWatchProvider.getProviderName() + " is not supported for direct launch", 0).show();
                return;
            default:
                // The current label's position preselects a dialog item; if the label is absent,
                // indexOf gives -1 and the first item is preselected.
                List options = (List) this.owner;
                MobileDisplayFragment mobileDisplayFragment = (MobileDisplayFragment) this.provider;
                final String[] strArr = (String[]) this.extra;
                int indexOf = options.indexOf(this.label);
                if (indexOf < 0) {
                    indexOf = 0;
                }
                // Item texts come from extra, while selection is handled by a DialogChoiceListener
                // holding the options list and the fragment.
                new MaterialAlertDialogBuilder(mobileDisplayFragment.requireContext()).setTitle(mobileDisplayFragment.getString(R.string.settings_language)).setSingleChoiceItems((CharSequence[]) strArr, indexOf, new DialogChoiceListener(options, mobileDisplayFragment, 17)).show();
                return;
        }
    }
}
