/*
 * Runs a stored ZeroArgFunction on each click, first reading one settings fragment's static option
 * list chosen by index. Index 0 reads no list, 1 the appearance list, 2 the link resolving list,
 * and any other value the playback list. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;

public final class SettingsClickListener3 implements View.OnClickListener {
    /**
     * Negative values and values above 2 all take the playback branch.
     */
    public final int index;
    public final ZeroArgFunction action;

    public SettingsClickListener3(
        int i, ZeroArgFunction action) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every branch invokes the action exactly once and then returns, so a click never runs it
        // twice.
        int index = this.index;
        ZeroArgFunction action = this.action;
        // Reading the fragment's static list makes sure its class is initialized before the action runs.
        switch (index) {
            case 0 : {
                action.invoke();
                return;
            }
            case 1 : {
                List options = MobileAppearanceFragment.appearanceOptions;
                action.invoke();
                return;
            }
            case 2 : {
                List options = MobileLinkResolvingFragment.linkResolvingOptions;
                action.invoke();
                return;
            }
            default : {
                List options = MobilePlaybackFragment.playbackOptions;
                action.invoke();
                return;
            }
        }
    }
}
