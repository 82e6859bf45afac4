/*
 * Dagger factory that supplies a boolean from the Hilt view-model key module, handing out one
 * shared factory instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BooleanFactory implements Factory<Boolean> {
    public static BooleanFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The value comes straight from the key module's provide method on every call.
     */
    public static boolean provideBoolean() {
        return ViewModelModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Nothing is cached, so each get call asks the module again.
        return provideBoolean();
    }

    /**
     * Holder idiom: the single factory is built when this nested class is first initialized, which
     * create triggers on its first call.
     */
    public static final class InstanceHolder {
        private static final BooleanFactory instance;

        static {
            instance = new BooleanFactory();
        }

        private InstanceHolder() {
        }

        public static BooleanFactory getInstance() {
            return instance;
        }
    }
}
