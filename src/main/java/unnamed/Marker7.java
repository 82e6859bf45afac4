/*
 * Empty interface whose use RestrictTo limits to its library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface Marker7 {
}
