package unnamed

/**
 * Subclasses supply a thread. By default, delayed tasks go to the shared DelayedTaskScheduler
 * instance.
 */
abstract class ThreadScheduler : Tracker() {
    abstract val thread: Thread

    open fun scheduleDelayed(time: Long, task: PlayerController.Callback) {
        DelayedTaskScheduler.instance.schedule(time, task)
    }
}
