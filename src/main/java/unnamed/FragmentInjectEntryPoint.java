package unnamed;

import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject LinkFilteringFragment members.
 */
@OriginatingElement(
    topLevelClass = LinkFilteringFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectEntryPoint {
  void injectInto(LinkFilteringFragment fragment);
}
