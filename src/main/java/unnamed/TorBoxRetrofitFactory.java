/*
 * Dagger factory carrying singleton scope and qualifier metadata; its get() throws a
 * NullPointerException through `throw null` instead of returning an object.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="javax.inject.Singleton")
@QualifierMetadata(value={"com.quadevex.ps.di.TorBoxRetrofit"})
@DaggerGenerated
public final class TorBoxRetrofitFactory
implements Factory {
    @Override
    public final Object get() {
        throw null;
    }

}
