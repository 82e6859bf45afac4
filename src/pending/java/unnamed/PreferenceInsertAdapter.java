/*
 * Room insert adapter for PreferenceEntry rows; because the statement is INSERT OR REPLACE, a
 * repeated key overwrites the stored long value instead of failing.
 */
package unnamed;

import androidx.room.RoomDatabase;

class PreferenceInsertAdapter extends InsertAdapter<PreferenceEntry> {
   @Override
   public final void bind(SqlStatement statement, Object entity) {
      PreferenceEntry preference = (PreferenceEntry) entity;
      // Placeholder indexes start at 1 and follow the column order in createQuery.
      statement.bindString(1, preference.key);
      statement.bindLong(2, preference.longValue);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
   }

   public PreferenceInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
