/*
 * A CollectableFlow of WorkInfoState whose collect throws NullPointerException when it is called.
 */
package unnamed

@ClassMarker
class HistoryFlow : CollectableFlow<WorkInfoState> {
    override suspend fun collect(collector: FlowCollector<WorkInfoState>) {
        throw NullPointerException()
    }
}
