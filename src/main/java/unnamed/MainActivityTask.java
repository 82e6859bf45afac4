/*
 * Runs one of two actions on a MainActivity, chosen by the mode fixed at construction. The
 * reselect path reads the NavController's current destination and checks it against the activity's
 * reselectable set. It then marks the activity as reselected and walks from the nav host fragment
 * through its child fragment manager to the primary navigation fragment. That fragment is notified
 * only if it implements ReselectListener.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.ps.MainActivity;
import com.quadevex.ps.R;

/**
 * Mode 0 clears the activity's pending flag; any other mode forwards a reselect to the fragment
 * shown in the navigation host when the current destination is one of the reselectable ones.
 */
public final class MainActivityTask implements Runnable {
    /**
     * Chooses the branch in run(); only 0 has its own case, and every other value takes the
     * reselect path.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.activity.setBackPressedOnce(false);
                return;
            default: {
                MainActivity activity = this.activity;
                NavController navController = activity.getNavController();
                ReselectListener listener = null;
                NavDestination destination = navController.getCurrentDestination();
                // With no current destination the id is null, so the branch runs only if the
                // reselectable collection contains null.
                Integer destinationId = destination != null ? Integer.valueOf(destination.getId()) : null;
                if (activity.getReselectableDestinations().contains(destinationId)) {
                    // The flag is set before the fragment lookup, so it stays true even when no
                    // listener is found afterwards.
                    activity.setReselected(true);
                    Fragment hostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                    Fragment navHost;
                    // If there is no fragment at that id, or it is another type, navHost stays
                    // null and no notification is sent.
                    if (hostFragment instanceof NavHostFragment) {
                        navHost = (NavHostFragment) hostFragment;
                    } else {
                        navHost = null;
                    }
                    FragmentManager childFragmentManager;
                    Fragment current;
                    if (navHost != null && (childFragmentManager = navHost.getChildFragmentManager()) != null) {
                        // The child manager's primary navigation fragment is taken as the fragment
                        // the host is now showing.
                        current = childFragmentManager.getPrimaryNavigationFragment();
                    } else {
                        current = null;
                    }
                    // A current fragment that does not implement ReselectListener is skipped
                    // without error.
                    if (current instanceof ReselectListener) {
                        listener = (ReselectListener) current;
                    }
                    if (listener != null) {
                        listener.onReselect();
                    }
                }
                return;
            }
        }
    }
}
