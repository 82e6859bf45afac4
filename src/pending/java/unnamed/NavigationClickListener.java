/*
 * Click listener for MobileLinkFilteringFragment whose action code picks the behavior: 0 runs a
 * call chain on the fragment, and every other value calls addExclusionPhrase.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final MobileLinkFilteringFragment fragment;

    public NavigationClickListener(MobileLinkFilteringFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 returns, so only nonzero codes reach addExclusionPhrase.
        switch (action) {
            case 0:
                androidx.navigation.fragment.d.a(this.fragment).n();
                return;
            default:
                this.fragment.addExclusionPhrase();
        }
    }
}
