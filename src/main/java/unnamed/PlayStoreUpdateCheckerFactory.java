/*
 * Dagger factory that builds the Play Store update checker from a context. The static create
 * method wraps a context provider, and get passes one context from it to newInstance. The metadata
 * records singleton scope and an application context qualifier.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.update.PlayStoreUpdateCheckerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class PlayStoreUpdateCheckerFactory implements Factory<PlayStoreUpdateCheckerImpl> {
  private final Provider<Context> contextProvider;

  public PlayStoreUpdateCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreUpdateCheckerImpl get() {
    // Each call builds a new checker; reuse under the singleton scope happens outside this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static PlayStoreUpdateCheckerFactory create(Provider<Context> contextProvider) {
    return new PlayStoreUpdateCheckerFactory(contextProvider);
  }

  public static PlayStoreUpdateCheckerImpl newInstance(Context context) {
    return new PlayStoreUpdateCheckerImpl(context);
  }
}
