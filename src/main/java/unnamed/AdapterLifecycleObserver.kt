package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs the hero carousel's auto-scroll only while its owner is resumed. */
class AdapterLifecycleObserver(private val adapter: HeroCarouselAdapter) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = adapter.startAutoScroll()

    override fun onPause(owner: LifecycleOwner) = adapter.cancelAutoScroll()

    override fun onDestroy(owner: LifecycleOwner) {
        adapter.cancelAutoScroll()
        owner.lifecycle.removeObserver(this)
        adapter.lifecycleObserver = null
        adapter.lifecycleOwner = null
        adapter.coroutineScope = null
    }
}
