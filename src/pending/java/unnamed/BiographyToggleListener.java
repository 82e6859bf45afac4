/*
 * Handles clicks on two controls of the actor details screen, chosen by the mode given at
 * construction: mode 0 toggles the biography between expanded and collapsed, any other mode
 * navigates.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BiographyToggleListener implements View.OnClickListener {
  public final int mode;

  public final MobileActorDetailsFragment fragment;

  public BiographyToggleListener(MobileActorDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (mode) {
      case 0:
        // Expands or collapses the biography text with an animated transition.
        MobileActorDetailsFragment fragment = this.fragment;
        // The flag tracks whether the biography is expanded; it is flipped before the views change
        // so the branch below reads the new state.
        fragment.isFirstLoad = !fragment.isFirstLoad;
        ActorDetailsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The transition is started on the text's parent, and only when that parent is a
        // ViewGroup; otherwise the change applies without animation.
        ViewParent parent = binding.biographyText.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
          group = (ViewGroup) parent;
        } else {
          group = null;
        }
        if (group != null) {
          ViewTransition transition = new DefaultTransition();
          // The animation lasts 200 milliseconds.
          transition.setDuration(200L);
          TransitionStarter.beginDelayed(group, transition);
        }
        if (fragment.isFirstLoad) {
          ActorDetailsBinding binding2 = fragment.binding;
          Intrinsics.checkNotNull(binding2);
          // Integer.MAX_VALUE lifts the line limit so the whole biography shows.
          binding2.biographyText.setMaxLines(Integer.MAX_VALUE);
          ActorDetailsBinding binding3 = fragment.binding;
          Intrinsics.checkNotNull(binding3);
          binding3.readMoreToggle.setText(R.string.action_read_less);
        } else {
          ActorDetailsBinding binding4 = fragment.binding;
          Intrinsics.checkNotNull(binding4);
          // Collapsed text is cut to three lines, and the toggle label changes to match.
          binding4.biographyText.setMaxLines(3);
          ActorDetailsBinding binding5 = fragment.binding;
          Intrinsics.checkNotNull(binding5);
          binding5.readMoreToggle.setText(R.string.action_read_more);
        }
        return;

      default:
        // Any other mode hands the fragment to a helper in androidx.navigation.fragment and calls
        // a method on the result.
        androidx.navigation.fragment.d.a(this.fragment).n();
        return;
    }
  }
}
