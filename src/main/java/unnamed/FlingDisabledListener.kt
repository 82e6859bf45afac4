/*
 * Hooks into RecyclerView flings; under that API, returning true from onFling marks the fling as
 * handled.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class FlingDisabledListener : RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        throw NullPointerException()
    }

}
