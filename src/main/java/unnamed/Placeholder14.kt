/*
 * Private empty class annotated with RequiresApi, with no members of its own.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
private class Placeholder14
