/*
 * Click handler for MobileDisplayFragment whose action is fixed by the id given at construction.
 * Id 0 starts a new DisplayFragmentLaunchBlock through yj0.c. Every other id calls n() on the
 * navigation object that androidx.navigation.fragment.d.a returns for the fragment.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;

public final class DisplayFragmentClickListener implements View.OnClickListener {
  @Override
  public final void onClick(final View v) {
    switch (this.id) {
      case 0: {
        final MobileDisplayFragment fragment = this.fragment;
        final k95 viewLifecycleOwner = fragment.getViewLifecycleOwner();
        as4.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Passes androidx.lifecycle.s.a applied to the view lifecycle owner, not to the fragment
        // itself, so the launch is keyed to the fragment's current view.
        yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new DisplayFragmentLaunchBlock(fragment, null), 3);
          return;
      }
      default:
        androidx.navigation.fragment.d.a(this.fragment).n();
          return;
    }
  }

  public DisplayFragmentClickListener(final MobileDisplayFragment fragment, final int id) {
    this.id = id;
    this.fragment = fragment;
  }

  public final int id;
  public final MobileDisplayFragment fragment;
}
