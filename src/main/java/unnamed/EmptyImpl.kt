/*
 * Private Marker implementation with no members, marked @RequiresApi without a level.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
private class EmptyImpl:
		Marker
