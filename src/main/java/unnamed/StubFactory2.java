/*
 * Dagger factory with no produced type whose get throws NullPointerException through throw null,
 * so no call to get returns an object.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StubFactory2 implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
