package unnamed

import android.os.Bundle

interface Dispatcher3 {
    /**
     * Implementations receive each Bundle here; nothing is returned to the caller.
     */
    fun accept(bundle: Bundle)
}
