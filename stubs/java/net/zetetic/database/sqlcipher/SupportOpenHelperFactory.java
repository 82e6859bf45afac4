/*
 * Stand-in for SQLCipher's SupportOpenHelperFactory (net.zetetic:sqlcipher-android), for the
 * Robolectric host only: SQLCipher's native library is built for Android devices and cannot load
 * here. It opens the database through the platform SQLite that Robolectric provides, unencrypted;
 * the passphrase is accepted and not used. On the test class path it shadows the real class; the
 * app's build keeps the real one.
 */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
  public SupportOpenHelperFactory(byte[] password) {
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return new FrameworkSQLiteOpenHelperFactory().create(configuration);
  }
}
