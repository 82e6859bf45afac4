package unnamed;

import com.quadevex.ps.ActorDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectActorDetailsActivity fills the injected members of ActorDetailsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActorDetailsActivity.class)
@GeneratedEntryPoint
public interface ActorDetailsActivityEntryPoint {
   void injectActorDetailsActivity(ActorDetailsActivity activity);
}
