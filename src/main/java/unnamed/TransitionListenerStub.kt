/*
 * Implements all five Transition.TransitionListener callbacks (start, pause, resume, end and
 * cancel) in a file-private class. Each callback throws NullPointerException as soon as it is
 * invoked, whatever transition is passed in.
 */
package unnamed

import android.transition.Transition

private class TransitionListenerStub : Transition.TransitionListener {
    public override fun onTransitionEnd(transition: Transition) {
        throw NullPointerException()
    }

    public override fun onTransitionPause(transition: Transition) {
        throw NullPointerException()
    }

    public override fun onTransitionResume(transition: Transition) {
        throw NullPointerException()
    }

    public override fun onTransitionStart(transition: Transition) {
        throw NullPointerException()
    }

    public override fun onTransitionCancel(transition: Transition) {
        throw NullPointerException()
    }
}
