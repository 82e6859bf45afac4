/*
 * Dagger factory that builds a PlatformUtils from the application Context. The context provider is
 * stored once at construction. Each get call pulls a context from it and passes it to
 * provideInstance, so the factory itself makes a new PlatformUtils every time. Create is a static
 * alternative to the constructor.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.util.PlatformUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class PlatformUtilsFactory implements Factory<PlatformUtils> {
  private final Provider<Context> contextProvider;

  public PlatformUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformUtils get() {
    return provideInstance(contextProvider.get());
  }

  public static PlatformUtilsFactory create(Provider<Context> contextProvider) {
    return new PlatformUtilsFactory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build the object without any provider.
   */
  public static PlatformUtils provideInstance(Context context) {
    return new PlatformUtils(context);
  }
}
