/*
 * Builds a LinkFilterPreferences from a Context that the metadata qualifies as the application
 * context; the metadata also marks the binding as singleton-scoped.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class LinkFilterPreferences_Factory implements Factory {
  // Preconditions.checkNotNullFromProvides throws on a null result, but a constructor call never
  // returns null, so this returns the new object.
  public static LinkFilterPreferences provideLinkFilterPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(new LinkFilterPreferences(context));
  }

  @Override
  public final Object get() {
    throw null;
  }
}
