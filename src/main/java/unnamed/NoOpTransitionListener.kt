package unnamed

import android.transition.Transition

/**
 * A transition listener that ignores every callback except resume, which throws.
 */
@ClassMarker
class NoOpTransitionListener : Transition.TransitionListener {
    /**
     * Notifies the start of the `transition`; ignored.
     *
     * @param transition the started transition.
     */
    override fun onTransitionStart(transition: Transition) = Unit

    /**
     * Notifies the end of the `transition`; ignored.
     *
     * @param transition the ended transition.
     */
    override fun onTransitionEnd(transition: Transition) = Unit

    /**
     * Notifies the cancel of the `transition`; ignored.
     *
     * @param transition the cancelled transition.
     */
    override fun onTransitionCancel(transition: Transition) = Unit

    /**
     * Notifies the pause of the `transition`; ignored.
     *
     * @param transition the paused transition.
     */
    override fun onTransitionPause(transition: Transition) = Unit

    /**
     * Notifies the resume of the `transition`; always throws.
     *
     * @param transition the resumed transition.
     */
    override fun onTransitionResume(transition: Transition) {
        // Unlike the other callbacks, resume throws, so a transition paused and then resumed with
        // this listener attached fails at that point; start, end, cancel and pause pass silently.
        throw NullPointerException()
    }
}
