/*
 * Dagger factory type whose scope and qualifier metadata annotations name no scope and no
 * qualifier.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnqualifiedFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
