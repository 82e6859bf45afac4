/*
 * A zero-argument function whose invoke always throws NullPointerException instead of producing an
 * androidx.lifecycle.at.c.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider2 protected constructor() :
    Lambda<androidx.lifecycle.at.c>(0), () -> androidx.lifecycle.at.c {
    override operator fun invoke(): androidx.lifecycle.at.c = throw NullPointerException()
}
