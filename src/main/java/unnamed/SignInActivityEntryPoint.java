package unnamed;

import com.quadevex.ps.ui.auth.SignInActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectActivity fills the injected members of SignInActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SignInActivity.class)
@GeneratedEntryPoint
public interface SignInActivityEntryPoint {
   void injectActivity(SignInActivity activity);
}
