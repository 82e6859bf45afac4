/*
 * Empty class marked @RequiresApi without an API level.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
class EmptyHolder8
