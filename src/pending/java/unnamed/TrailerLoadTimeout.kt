package unnamed

import android.util.Log
import kotlinx.coroutines.delay

/** Logs a timeout if the trailer has not loaded after 15 seconds. */
private suspend fun HeroTrailerController.awaitTrailerLoad() {
    delay(15000)
    // If heroShown was set during the wait, the trailer appeared and no timeout is reported.
    if (!heroShown) {
        Log.w("HeroTrailerController", "Hero trailer load timed out")
        dispatch(HeroTrailerTask(this, 4))
    }
}
