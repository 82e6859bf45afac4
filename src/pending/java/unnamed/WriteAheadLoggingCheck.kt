/*
 * Function that returns the isWriteAheadLoggingEnabled flag of a kg9.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class WriteAheadLoggingCheck protected constructor() : Lambda<Boolean>(0),
    Function1<kg9, Boolean> {
    override fun invoke(db: kg9): Boolean {
        return db.isWriteAheadLoggingEnabled
    }
}
