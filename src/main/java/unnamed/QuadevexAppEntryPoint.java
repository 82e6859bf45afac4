/*
 * Hilt entry point installed in the singleton component; the generated component implements
 * injectQuadevexApp() to fill the application object's injected members.
 */
package unnamed;

import com.quadevex.ps.QuadevexApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QuadevexApp.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface QuadevexAppEntryPoint {
    void injectQuadevexApp(QuadevexApp quadevexApp);
}
