/*
 * Keeps one mutable, nullable Context in a process-wide object, exposed to Java as a plain static
 * field.
 */
package unnamed

import android.content.Context

object AppContextHolder2 {
    @JvmField
    var appContext: Context? = null
}
