/*
 * Declares a final Dagger factory class carrying Dagger's generated-code, qualifier and scope
 * metadata annotations. Its single member overrides the factory's get method.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderFactory2 implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
