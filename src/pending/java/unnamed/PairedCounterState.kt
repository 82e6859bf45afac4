/*
 * Pairs two counter states, delegating IntegerAccessor to first and PairedCounters to second.
 */
package unnamed

class PairedCounterState(
    val first: FirstCounterState,
    val second: ProgressState
) : CounterContainer,
    PairedSource<PairedCounterState>,
    IntegerAccessor by first,
    PairedCounters by second{
    /**
     * Builds a new pair from the produce result of each part.
     */
    override fun produce(): PairedCounterState {
        return PairedCounterState(
            first.produce(),
            second.produce()
        )
    }
}
