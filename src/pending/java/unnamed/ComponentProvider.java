/*
 * Supplies the component list for a Firebase registrar; DEFAULT is one shared ProviderDefaults
 * instance.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {

    ProviderDefaults DEFAULT = new ProviderDefaults(21);

    List getComponents(ComponentRegistrar registrar);
}
