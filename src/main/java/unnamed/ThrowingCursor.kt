/*
 * Wraps no underlying cursor, and any lookup of a column index by name throws
 * NullPointerException.
 */
package unnamed

import android.database.CursorWrapper

@Internal
class ThrowingCursor protected constructor() : CursorWrapper(null) {
    override fun getColumnIndex(columnName: String): Int {
        throw NullPointerException()
    }
}
