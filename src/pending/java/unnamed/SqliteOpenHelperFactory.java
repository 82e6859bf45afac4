/*
 * Builds SQLite open helpers on the stored application context, copying only the name and callback
 * from the given configuration. It always places the database in the no-backup directory and
 * allows data loss during recovery, then delegates creation to DefaultOpenHelperFactory.
 */
package unnamed;

import android.content.Context;

public final class SqliteOpenHelperFactory implements SqliteFactoryMarker, SqliteOpenHelper.Factory {

   public final Context appContext;

   public SqliteOpenHelperFactory(Context appContext) {
      this.appContext = appContext;
   }

   @Override
   public SqliteOpenHelper create(SqliteOpenHelper.Configuration configuration) {
      SqliteOpenHelper.Configuration.Builder builder = SqliteOpenHelper.Configuration.Companion.builder(appContext);
      builder.name = configuration.name;
      SqliteOpenHelper.Callback callback = configuration.callback;
      builder.callback = callback;
      builder.useNoBackupDirectory = true;
      builder.allowDataLossOnRecovery = true;
      return new DefaultOpenHelperFactory().create(builder.build());
   }
}
