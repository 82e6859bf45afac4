package unnamed;

import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileActorDetailsFragment fills the injected members of MobileActorDetailsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileActorDetailsFragment.class)
@GeneratedEntryPoint
public interface FragmentInjectorComponent {
   void injectMobileActorDetailsFragment(MobileActorDetailsFragment fragment);
}
