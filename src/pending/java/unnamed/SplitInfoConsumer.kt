/*
 * Implements a java.util.function Consumer of lists whose accept throws NullPointerException
 * whatever list it receives.
 */
package unnamed

import android.annotation.SuppressLint
import java.util.function.Consumer

@SuppressLint("NewApi")
@uu2
class SplitInfoConsumer : Consumer<List<*>> {
    override fun accept(splitInfoList: List<*>) {
        throw NullPointerException()
    }
}
