/*
 * Listens for drawer slides and groups small action bar helpers. The nested interfaces and
 * delegate classes declare no members. The only working code sets the home button's content
 * description and up indicator on a platform ActionBar.
 */
package unnamed;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBarCompatDelegate implements DrawerPanel.SlideListener {
    public interface ActionBarCallbacks {
    }

    public interface ActionBarDelegate {
    }

    public static class ActionBarDelegateImpl implements ActionBarDelegate {
    }

    public static class ActionBarHelperHolder implements ActionBarDelegate {
        @ApiClassMarker
        public static class ActionHomeApi {
            @MethodMarker2
            public static void applyHomeContentDescription(ActionBar layout, int res) {
                layout.setHomeActionContentDescription(res);
            }

            @MethodMarker2
            public static void applyHomeUpIndicator(ActionBar layout, Drawable icon) {
                layout.setHomeAsUpIndicator(icon);
            }
        }

    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        throw null;
    }
}
