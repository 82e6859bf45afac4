/*
 * Stores the collector, then asks the stored channel iterator for one element; the iterator must
 * already be set, or invoke throws.
 */
package unnamed

private class SuspendFlowLambda2 {
  private var iterator: ChannelIterator? = null
  private var scope: FlowCollector3? = null

  internal suspend operator fun invoke(scope: FlowCollector3, value: Any?) {
    this.scope = scope
    val iter = iterator ?: throw NullPointerException()
    val has = iter.hasNext()
    if (has) {
      iter.next()
      throw NullPointerException()
    }
  }
}
