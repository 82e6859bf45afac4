/*
 * Declares a contract for supplying a position index and an optional Bundle of arguments.
 */
package unnamed

import android.os.Bundle

interface ArgumentsProvider {
    val position: Int

    fun getArguments(): Bundle?
}
