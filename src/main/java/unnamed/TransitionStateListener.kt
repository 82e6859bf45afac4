package unnamed

import android.transition.Transition

/**
 * Only pause has a body; start, end, cancel and resume ignore their events.
 */
class TransitionStateListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {
        throw NullPointerException()
    }
    override fun onTransitionResume(transition: Transition) {}
}
