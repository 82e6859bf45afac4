/*
 * View-binding holder that exposes the bottom navigation view of a constraint-layout screen as a
 * final field.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationViewHolder implements LayoutBinding {

    public final BottomNavigationView navigationView;

    public NavigationViewHolder(ConstraintLayout rootView, BottomNavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
