/*
 * Dagger Factory carrying singleton scope metadata and no qualifiers; its get method throws rather
 * than supplying any instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SingletonFactory3 implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
