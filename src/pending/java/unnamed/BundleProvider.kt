/*
 * Zero-arity Bundle provider whose invoke always throws NullPointerException instead of returning.
 */
package unnamed

import android.os.Bundle

@Marker
class BundleProvider protected constructor() :
    LambdaBase<Bundle>(0), ResultProvider<Bundle> {
    override fun invoke(): Bundle {
        throw NullPointerException()
    }
}
