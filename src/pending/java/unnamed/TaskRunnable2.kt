/*
 * Runnable that calls ChoreographerHelper.postFrame each time it runs.
 */
package unnamed

@Internal
class TaskRunnable2 : Runnable {

  override fun run() {
    ChoreographerHelper.postFrame()
  }
}
