package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.quadevex.ps.util.CustomGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor generates for the app's {@code @GlideModule}
 * ({@link CustomGlideModule}), kept as source like the Hilt, Dagger and Room output: Glide looks it
 * up by name and hands its options and registry to that module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CustomGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new CustomGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
