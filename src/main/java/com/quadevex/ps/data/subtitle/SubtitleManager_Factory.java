/*
 * Assembles SubtitleManager from six dependencies: the Stremio and OpenSubtitles subtitle
 * providers, the addon repository, an addon subtitle client, the player settings repository and a
 * Context. The constructor captures one provider per dependency, and create() is a static shortcut
 * to it. get() resolves all six in that order before calling newInstance, which forwards them
 * positionally to the SubtitleManager constructor.
 */
package com.quadevex.ps.data.subtitle;

import android.content.Context;

import com.quadevex.ps.data.remote.AddonSubtitleClient;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SubtitleManager_Factory implements Factory<SubtitleManager> {
  /**
   * Holds a provider of StremioSubtitleProvider, whose own factory sits in this package. When that
   * binding is scoped, every SubtitleManager receives the same subtitle provider.
   */
  private final Provider<StremioSubtitleProvider> stremioSubtitleProvider;

  private final Provider<OpenSubtitlesProvider> openSubtitlesProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<AddonSubtitleClient> addonSubtitleClientProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SubtitleManager_Factory(Provider<StremioSubtitleProvider> stremioSubtitleProvider,
      Provider<OpenSubtitlesProvider> openSubtitlesProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonSubtitleClient> addonSubtitleClientProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.stremioSubtitleProvider = stremioSubtitleProvider;
    this.openSubtitlesProvider = openSubtitlesProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.addonSubtitleClientProvider = addonSubtitleClientProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubtitleManager get() {
    // Resolves the providers left to right in parameter order, so the subtitle providers are built
    // first. If any provider throws, the later ones are not asked and no manager is created.
    return newInstance(stremioSubtitleProvider.get(), openSubtitlesProvider.get(), addonRepositoryProvider.get(), addonSubtitleClientProvider.get(), playerSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static SubtitleManager_Factory create(
      Provider<StremioSubtitleProvider> stremioSubtitleProvider,
      Provider<OpenSubtitlesProvider> openSubtitlesProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonSubtitleClient> addonSubtitleClientProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SubtitleManager_Factory(stremioSubtitleProvider, openSubtitlesProvider, addonRepositoryProvider, addonSubtitleClientProvider, playerSettingsRepositoryProvider, contextProvider);
  }

  public static SubtitleManager newInstance(StremioSubtitleProvider stremioSubtitleProvider,
      OpenSubtitlesProvider openSubtitlesProvider, AddonRepository addonRepository,
      AddonSubtitleClient addonSubtitleClient, PlayerSettingsRepository playerSettingsRepository,
      Context context) {
    // Arguments are positional, so any reordering of the constructor's parameters must be matched
    // by this call.
    return new SubtitleManager(stremioSubtitleProvider, openSubtitlesProvider, addonRepository, addonSubtitleClient, playerSettingsRepository, context);
  }
}
