package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

class UpdateDeleteAction(i: Int) : LambdaBase<Int>(i), Function1<SupportSQLiteStatement, Int> {
    override fun invoke(statement: SupportSQLiteStatement): Int {
        // Returns the number of rows changed by the UPDATE or DELETE statement.
        return statement.executeUpdateDelete()
    }

    companion object {
        init { UpdateDeleteAction(1) }
    }
}
