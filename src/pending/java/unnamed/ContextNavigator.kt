/*
 * Open subclass of androidx.navigation.j that hands the given Context to its constructor.
 */
package unnamed

import android.content.Context

open class ContextNavigator(context: Context) : androidx.navigation.j(context)
