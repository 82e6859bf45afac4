/*
 * Listens to a toggle group of profile buttons. When a button becomes checked, it sets the active
 * profile to movies for the movies button and to not-movies for any other button, then calls
 * bindResolverSettings.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;

import java.util.List;

public final class ProfileToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final MobileLinkResolvingFragment fragment;

    public ProfileToggleListener(MobileLinkResolvingFragment mobileLinkResolvingFragment) {
        this.fragment = mobileLinkResolvingFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        MobileLinkResolvingFragment linkFragment = this.fragment;
        List list = MobileLinkResolvingFragment.sortOptions;
        // Uncheck events are ignored, so only the newly checked button drives the change.
        if (isChecked) {
            linkFragment.getLinkFilterPreferences().setActiveProfileIsMovie(checkedId == R.id.btn_profile_movies);
            linkFragment.bindResolverSettings();
        }
    }
}
