/*
 * Dagger factory whose get always fails, because throwing null raises a NullPointerException.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StubFactory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }

}
