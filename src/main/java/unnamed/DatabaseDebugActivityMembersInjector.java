/*
 * Dagger members injector that fills DatabaseDebugActivity's database field from a
 * Provider<AppDatabase>. injectMembers asks the provider once per call and hands the result to the
 * static injectDatabase, which can also be called on its own with an AppDatabase already in hand.
 */
package unnamed;

import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.debug.DatabaseDebugActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DatabaseDebugActivityMembersInjector implements MembersInjector<DatabaseDebugActivity> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseDebugActivityMembersInjector(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DatabaseDebugActivity> create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseDebugActivityMembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(DatabaseDebugActivity instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.debug.DatabaseDebugActivity.database")
  public static void injectDatabase(DatabaseDebugActivity instance, AppDatabase database) {
    // This assigns the field directly from another package, so the activity's database field must
    // stay public for this class to compile.
    instance.database = database;
  }
}
