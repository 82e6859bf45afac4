/*
 * One listener class serves three owners. The kind chosen at construction fixes how owner is cast,
 * and a wrong pairing fails with ClassCastException on the first change. The two fragment branches
 * run the same steps in order: check that the repository is bound, save the new value, show a
 * toast, then hide the update status text.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.quadevex.ps.R;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment;

/**
 * Checked-change listeners selected by {@code kind}:
 * <ul>
 * <li><b>Kind 0</b>: stores the dev channel setting for {@link UpdateSettingsFragment}</li>
 * <li><b>Kind 1</b>: forwards the change to {@link Chip}</li>
 * <li><b>Any other kind</b>: stores the dev channel setting for {@link MobileAboutFragment}</li>
 * </ul>
 */
public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Object owner;
    public final int kind;

    public PreferenceToggleListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                // Here owner must be an UpdateSettingsFragment.
                UpdateSettingsFragment frag = (UpdateSettingsFragment) owner;
                as4.g(buttonView, "<unused var>");
                PreferencesRepository repo = frag.preferencesRepository;
                if (repo == null) {
                    // If the repository is unbound, throw null ends the handler even if as4.n
                    // returns, so nothing is saved and no toast appears.
                    as4.n("preferencesRepository");
                    throw null;
                }
                repo.setDevUpdatesEnabled(isChecked);
                // The message follows the new checked state: enabled when checked, disabled when
                // not.
                String msg = isChecked
                        ? frag.getString(R.string.dev_channel_enabled)
                        : frag.getString(R.string.dev_channel_disabled);
                as4.d(msg);
                Toast.makeText(frag.requireContext(), msg, Toast.LENGTH_SHORT).show();
                // This check runs after the setting is saved, so an unbound status view throws
                // only after the change is stored and the toast shown.
                View statusText = frag.updateStatusText;
                if (statusText == null) {
                    as4.n("updateStatusText");
                    throw null;
                }
                statusText.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // Here owner must be a Chip, and the static Chip.a receives the button and the new
                // state unchanged.
                Chip.a((Chip) owner, buttonView, isChecked);
                break;
            }
            default: {
                MobileAboutFragment frag = (MobileAboutFragment) owner;
                as4.g(buttonView, "<unused var>");
                PreferencesRepository repo = frag.preferencesRepository;
                if (repo == null) {
                    as4.n("preferencesRepository");
                    throw null;
                }
                repo.setDevUpdatesEnabled(isChecked);
                String msg = isChecked
                        ? frag.getString(R.string.dev_channel_enabled)
                        : frag.getString(R.string.dev_channel_disabled);
                as4.d(msg);
                Toast.makeText(frag.requireContext(), msg, Toast.LENGTH_SHORT).show();
                // Unlike kind 0, this branch reaches the status text through the fragment's
                // binding, not through a field of its own.
                DevSettingsBinding msBinding = frag.binding;
                as4.d(msBinding);
                msBinding.updateStatusText.setVisibility(View.GONE);
                break;
            }
        }
    }
}
