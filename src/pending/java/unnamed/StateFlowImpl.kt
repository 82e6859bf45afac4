package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic

@Internal
private class StateFlowImpl<T>(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {

    /**
     * Holds the NULL marker instead of null, so a stored null value can be told apart from an
     * unset slot or an unseen state.
     */
    private val _state = atomic(initialState)

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray() = arrayOfNulls<StateFlowSlot>(2)

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseSharedFlow(this, context, capacity, onBufferOverflow)
        }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override var value: T
        get() {
            val state = _state.value
            @Suppress("UNCHECKED_CAST")
            return (if (state === NULL) null else state) as T
        }
        set(value) {
            // Null is stored as the NULL marker, so the value getter must map it back.
            val newState = value ?: NULL
            var curSequence: Int
            var curSlots: Array<StateFlowSlot?>?
            synchronized(this) {
                // Uses equals, so assigning a value equal to the current one notifies no
                // collector.
                if (_state.value == newState) return
                _state.value = newState
                curSequence = sequence
                if ((curSequence and 1) != 0) {
                    // update is already in process, notify it, and return
                    sequence = curSequence + 2 // change sequence to notify, keep it odd
                    return
                }
                curSequence++ // make it odd
                sequence = curSequence
                curSlots = slots // read current reference to collectors under lock
            }
            /*
               Fire value updates outside of the lock.
               Loop until we're done firing all the changes.
             */
            while (true) {
                curSlots?.let { slotArray ->
                    for (slot in slotArray) {
                        if (slot == null) continue
                        val state = slot.state
                        // mark the slot as pending, or resume a collector suspended on it
                        while (true) {
                            val current = state.get() ?: break // this slot is free - skip it
                            if (current === PENDING) break // already pending, nothing to do
                            if (current === KEEP_PENDING) {
                                if (state.compareAndSet(current, PENDING)) break
                            } else if (state.compareAndSet(current, KEEP_PENDING)) {
                                @Suppress("UNCHECKED_CAST")
                                (current as CancellableContinuationImpl<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
                // check if the value was updated again while we were updating the old one
                synchronized(this) {
                    if (sequence == curSequence) { // nothing changed, we are done
                        sequence = curSequence + 1 // make sequence even again
                        return
                    }
                    // reread everything for the next loop under the lock
                    curSlots = slots
                    curSequence = sequence
                }
            }
        }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val collectorJob = coroutineContext[Job.Key]
            // null means nothing was emitted yet, since stored states are never null.
            var oldState: Any? = null // previously emitted T!! | NULL
            while (true) {
                // use the most recent state to conflate stale values
                val newState = _state.value
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // The first state is always emitted; after that only states that differ by equals,
                // so repeated equal values reach the collector once.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // take the pending emission if there is one, otherwise suspend until the next one
                if (slot.state.getAndSet(KEEP_PENDING)!! !== PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
                        cont.initCancellability()
                        // install the continuation, or resume at once if the slot changed meanwhile
                        if (!slot.state.compareAndSet(KEEP_PENDING, cont)) {
                            cont.resume(Unit)
                        }
                        // Yields the suspend marker, or Unit when the CAS failed and the
                        // continuation was already resumed.
                        cont.getResult()
                    }
                }
            }
        } finally {
            // Runs on cancellation and on collector failure too, so the slot always goes back to
            // the pool.
            freeSlot(slot)
        }
    }
}
