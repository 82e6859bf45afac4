/*
 * Declares an empty AbstractService subclass, suppressing NewApi and ClassVerificationFailure lint
 * checks.
 */
package unnamed

import android.annotation.SuppressLint

@AbstractWorkMarker
@ServiceStub
@SuppressLint("NewApi", "ClassVerificationFailure")
class NewApiCompatShim : AbstractService()
