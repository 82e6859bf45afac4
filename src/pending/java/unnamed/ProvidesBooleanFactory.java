/*
 * Dagger factory for a Boolean under the HiltViewModelMap KeySet qualifier; create returns one
 * shared instance, and each get boxes the value from RetainedModule.provideLazyKey.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class ProvidesBooleanFactory implements Factory<Boolean> {
    public static ProvidesBooleanFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provideValue() {
        return DebridLibraryViewModelModule.RetainedModule.provideLazyKey();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideValue());
    }

    public static final class InstanceHolder {
        /**
         * The holder class delays building the single instance until instance() is first called.
         */
        private static final ProvidesBooleanFactory INSTANCE = new ProvidesBooleanFactory();

        private InstanceHolder() {
        }

        public static ProvidesBooleanFactory instance() {
            return INSTANCE;
        }
    }
}
