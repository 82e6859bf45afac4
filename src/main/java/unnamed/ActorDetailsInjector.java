/*
 * Hilt entry point installed in the fragment component; its single method is how the actor details
 * fragment receives its injected members.
 */
package unnamed;

import com.quadevex.ps.ui.actor.ActorDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ActorDetailsFragment.class)
@GeneratedEntryPoint
public interface ActorDetailsInjector {
  void injectActorDetailsFragment(ActorDetailsFragment fragment);
}
