/*
 * Handles button presses in dialogs of the mobile accounts screen, with kind choosing the dialog.
 * Kind 0 launches a DeviceLinkLauncher coroutine from the fragment's view lifecycle scope, and
 * kind 1 clears the key held by getOmdbRepository(). Any other kind serves the Rpdb dialog, where
 * button 0 opens a poster type chooser and button 1 clears the Rpdb key. Each disconnect clears
 * the key, redraws the accounts, shows a toast and then calls syncDevice.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.quadevex.ps.R;
import com.quadevex.ps.data.repository.RpdbRepository;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountsClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog of the accounts screen this listener serves.
    public final int kind;
    public final MobileAccountsFragment fragment;

    public AccountsClickListener(MobileAccountsFragment mobileAccountsFragment, int i) {
        this.kind = i;
        this.fragment = mobileAccountsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2;
        final MobileAccountsFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0:
                CoroutineBuilders.startWithDefaults$default(ConcatUtils.lifecycleScope(this$0, "getViewLifecycleOwner(...)"), null, null, new DeviceLinkLauncher(this$0, null), 3);
                return;
            case 1:
                // Clearing comes before renderAccounts so the redraw reads the cleared key.
                this$0.getOmdbRepository().clearApiKey();
                this$0.renderAccounts();
                Toast.makeText(this$0.getContext(), this$0.getString(R.string.toast_disconnected, this$0.getString(R.string.omdb_name)), 0).show();
                this$0.syncDevice();
                return;
            default:
                if (i == 0) {
                    List<TwoTuple<String, String>> posterTypes = RpdbRepository.Companion.getPOSTER_TYPES();
                    Iterable<TwoTuple<String, String>> iterable = posterTypes;
                    // Labels are the second element of each pair; the first element is the
                    // identifier matched against the saved poster type below.
                    ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add((String) ((TwoTuple) it.next()).second);
                    }
                    String[] strArr = (String[]) arrayList.toArray(new String[0]);
                    String posterType = this$0.getRpdbRepository().getPosterType();
                    Iterator<TwoTuple<String, String>> it2 = posterTypes.iterator();
                    int i6 = 0;
                    // Linear search for the saved type; i2 ends as its index, or -1 when no pair
                    // matches.
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        } else {
                            if (KotlinChecks.areEqual(it2.next().first, posterType)) {
                                i2 = i6;
                                break;
                            }
                            i6++;
                        }
                    }
                    // A missing or unknown saved type falls back to preselecting row 0: no match
                    // gives -1, then 0.
                    int i7 = i2 >= 0 ? i2 : 0;
                    Context requireContext = this$0.requireContext();
                    KotlinChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // AddAnotherListener gets the same posterTypes list the labels came from, so a
                    // chosen row index points at its matching pair.
                    new ThemedListDialogBuilder(requireContext, R.style.QuadevexDialogTheme).setTitle("Poster Type").setSingleChoiceItems((CharSequence[]) strArr, i7, new AddAnotherListener(this$0, posterTypes, 15)).setNegativeButton("Cancel", null).show();
                    return;
                }
                // Button indices other than 0 and 1 return without effect.
                if (i == 1) {
                    this$0.getRpdbRepository().clearApiKey();
                    this$0.renderAccounts();
                    Toast.makeText(this$0.getContext(), "Disconnected from RPDB", 0).show();
                    this$0.syncDevice();
                }
                return;
        }
    }
}
