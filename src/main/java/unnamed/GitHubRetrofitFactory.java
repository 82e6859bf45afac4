/*
 * Dagger factory type whose metadata gives it singleton scope and a GitHub Retrofit qualifier for
 * the dependency graph.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.GitHubRetrofit")
@DaggerGenerated
public final class GitHubRetrofitFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
