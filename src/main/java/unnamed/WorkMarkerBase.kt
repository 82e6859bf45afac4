/*
 * Declares an open, empty base class whose use is restricted to the library group.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal open class WorkMarkerBase
