/*
 * Function run against a SupportDatabase that executes one INSERT OR REPLACE into the Preference
 * table's key and long_value columns and returns null.
 */
package unnamed

private class PreferenceUpsert : LambdaBase<Any?>(0), Function1<SupportDatabase, Any?> {
    override fun invoke(db: SupportDatabase): Any? {
        db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", null)
        return null
    }
}
