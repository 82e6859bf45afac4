/*
 * Dagger factory, qualified with Hilt's ViewModel map key set, that supplies a Boolean read from
 * KeySetProvider.instance. One shared, stateless instance serves every caller.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory2 implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static final class InstanceHolder {
        /**
         * The holder class creates the single instance on the first getInstance call; JVM class
         * initialization ensures it is built only once.
         */
        private static final ViewModelKeySetFactory2 instance = new ViewModelKeySetFactory2();

        private InstanceHolder() {
        }

        public static ViewModelKeySetFactory2 getInstance() {
            return instance;
        }
    }

    public static ViewModelKeySetFactory2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideEnabled() {
        // Re-reads the provider on every call, so each get() returns the current flag rather than
        // a stored one.
        return KeySetProvider.instance.provideDeviceLinkKey();
    }
}
