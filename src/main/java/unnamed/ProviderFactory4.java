/*
 * Dagger-generated factory carrying singleton scope metadata and no qualifier; the injection graph
 * reaches it through Factory.get.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProviderFactory4 implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
