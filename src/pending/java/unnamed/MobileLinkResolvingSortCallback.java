/*
 * Zero-argument callback whose kind picks the sort level whose menu the fragment shows: 0 primary,
 * 1 secondary, any other value tertiary. Each menu uses the shared sortOptions list and a
 * SortSettingsCallback built with its own kind (3, 2 and 4 respectively), and every call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;

import java.util.List;

public final class MobileLinkResolvingSortCallback implements ResultProvider {
    public final MobileLinkResolvingFragment fragment;
    public final int kind;

    public MobileLinkResolvingSortCallback(MobileLinkResolvingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MobileLinkResolvingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List options = MobileLinkResolvingFragment.sortOptions;
                fragment.showSortMenu("Primary Sort", options, new SortSettingsCallback(fragment, 3));
                break;
            case 1:
                options = MobileLinkResolvingFragment.sortOptions;
                fragment.showSortMenu("Secondary Sort", options, new SortSettingsCallback(fragment, 2));
                break;
            // Every kind other than 0 and 1 lands here.
            default:
                options = MobileLinkResolvingFragment.sortOptions;
                fragment.showSortMenu("Tertiary Sort", options, new SortSettingsCallback(fragment, 4));
        }
        return UnitValue.INSTANCE;
    }
}
