/*
 * Base for Glide modules whose registerComponents does nothing; subclasses override it to add
 * components to the Registry.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public abstract class GlideModuleBase implements RegistersComponents {

    public GlideModuleBase() {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
