/*
 * Dagger Factory marked as generated, with empty qualifier and scope metadata; get is its only
 * member.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderFactory
implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
