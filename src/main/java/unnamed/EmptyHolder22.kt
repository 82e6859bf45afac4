/*
 * Empty class annotated with RequiresApi, carrying no state or behaviour.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
class EmptyHolder22 {
}
