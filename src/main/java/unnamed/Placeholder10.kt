/*
 * Empty class annotated with RequiresApi, with no fields or methods.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
class Placeholder10 {
}
