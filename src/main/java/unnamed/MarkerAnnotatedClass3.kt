/*
 * Empty class whose only content is the RequiresApi annotation.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
class MarkerAnnotatedClass3
