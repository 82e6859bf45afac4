/*
 * Returns the PostgrestPlugin registered under the key "rest" in the registry that the Supabase
 * config gives through getRealtime. It throws IllegalStateException when that entry is absent or
 * has another type. get() executes throw null, which raises NullPointerException, so only the
 * static method yields a value.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.LinkedHashMap;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestPluginFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  public static PostgrestPlugin provideRest(SupabaseClientConfig supabase) {
    as4.g(supabase, "supabase");
    PluginRegistry registry = supabase.getRealtime();
    PostgrestPlugin.Feature2 feature = PostgrestPlugin.DEFAULT;
    LinkedHashMap plugins = registry.plugins;
    feature.getClass();
    Object p = plugins.get("rest");
    // A value of another type is treated like a missing one, so both cases reach the exception
    // below.
    if (!(p instanceof PostgrestPlugin)) p = null;
    PostgrestPlugin postgrestPlugin = (PostgrestPlugin) p;
    if (postgrestPlugin == null) {
      // The message names the expected type's simple name twice and tells the reader to install it
      // within the SupabaseClientBuilder.
      throw new IllegalStateException(
          ("Plugin rest not installed or not of type "
                  + ey7.a
                      .getOrCreateKotlinClass(PostgrestPlugin.class)
                      .getSimpleName()
                  + ". Consider installing "
                  + ey7.a
                      .getOrCreateKotlinClass(PostgrestPlugin.class)
                      .getSimpleName()
                  + " within your SupabaseClientBuilder")
              .toString());
    }
    // postgrestPlugin is non-null at this point, so the check passes and returns it.
    return Preconditions.checkNotNullFromProvides(postgrestPlugin);
  }
}
