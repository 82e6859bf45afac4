/*
 * Dagger factory carrying singleton scope metadata and no qualifier, handing out its object
 * through get.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonFactory2 implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
