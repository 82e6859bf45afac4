/*
 * Shared holder of a Bundle class array and a ValueCache built with 0.
 */
package unnamed

import android.os.Bundle

object BundleTypes {
    val bundleClasses = arrayOf(
        Bundle::class.java,
    )
    val zeroCache = ValueCache<Any?>(0)
}
