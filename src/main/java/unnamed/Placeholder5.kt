/*
 * An empty class whose RestrictTo annotation limits its use to the same library group.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class Placeholder5
