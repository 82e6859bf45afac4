package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs several SQL statements on one connection, in the order given.
 */
object SqlBatch {
    @JvmStatic
    fun execute(db: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach(db::execSQL)
    }
}
