/*
 * Presents a platform SQLiteStatement through the SupportSQLiteStatement interface. Each of the
 * five execute and query methods passes straight through to the wrapped statement, adding no
 * checks or conversions. The same statement object is also passed to the yq3 base constructor, so
 * both layers act on one statement.
 */
package unnamed

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class SQLiteStatementWrapper(
    private val statement: SQLiteStatement,
) : yq3(statement), SupportSQLiteStatement {

    override fun execute() {
        this.statement.execute()
    }

    override fun executeInsert(): Long {
        return this.statement.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return this.statement.executeUpdateDelete()
    }

    override fun simpleQueryForLong(): Long {
        return this.statement.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        return this.statement.simpleQueryForString()
    }
}
