/*
 * Holds at most one pending list-update event and forwards it to the wrapped listener only when an
 * incompatible event arrives or dispatchLastEvent is called. Callers must call dispatchLastEvent
 * after their final update, or the last buffered event is never delivered.
 */
package unnamed;

/**
 * Coalesces consecutive insert, remove and change events into single calls on the wrapped listener.
 */
public class EventBatcher implements ListUpdateListener {
    private static final int EVENT_NONE = 0, EVENT_INSERT = 1, EVENT_REMOVE = 2, EVENT_CHANGE = 3;

    /**
     * Kind of the pending event; position, count and payload are meaningful only while this is not
     * EVENT_NONE.
     */
    public int eventType = EVENT_NONE;
    public int eventPosition = -1;
    public int eventCount = -1;
    public Object eventPayload = null;

    public final ListUpdateListener wrapped;

    public EventBatcher(ListUpdateListener wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void inserted(int position, int count) {
        // Merges when the new insert starts inside or right after the pending range: pending 5
        // with count 3, then an insert at 7 with count 2, becomes 5 with count 5.
        if (eventType == EVENT_INSERT && position >= eventPosition && position <= eventPosition + eventCount) {
            eventCount += count;
            eventPosition = Math.min(position, eventPosition);
            return;
        }

        dispatchLastEvent();
        eventPosition = position;
        eventCount = count;
        eventType = EVENT_INSERT;
    }

    @Override
    public final void removed(int position, int count) {
        // Merges when the pending removal starts within the new one's span: pending 10 with count
        // 2, then a removal at 8 with count 2, becomes 8 with count 4.
        if (eventType == EVENT_REMOVE && eventPosition >= position && eventPosition <= position + count) {
            eventCount += count;
            eventPosition = position;
            return;
        }

        dispatchLastEvent();
        eventPosition = position;
        eventCount = count;
        eventType = EVENT_REMOVE;
    }

    @Override
    public final void changed(int position, int count, Object payload) {
        // Changes merge only if the ranges overlap or touch and the payload is the same object;
        // pending 4 with count 3 plus 6 with count 4 becomes 4 with count 6.
        if (eventType == EVENT_CHANGE && position <= eventPosition + eventCount && position + count >= eventPosition && eventPayload == payload) {
            int oldEventEnd = eventPosition + eventCount;

            eventPosition = Math.min(position, eventPosition);
            eventCount = Math.max(oldEventEnd, position + count) - eventPosition;
            return;
        }

        dispatchLastEvent();
        eventPosition = position;
        eventCount = count;
        eventPayload = payload;
        eventType = EVENT_CHANGE;
    }

    @Override
    public final void moved(int fromPosition, int toPosition) {
        // Moves are never buffered; flushing first keeps the wrapped listener's delivery order
        // intact.
        dispatchLastEvent();
        wrapped.moved(fromPosition, toPosition);
    }

    public final void dispatchLastEvent() {
        if (eventType == EVENT_NONE) return;

        switch (eventType) {
            case EVENT_INSERT:
                wrapped.inserted(eventPosition, eventCount);
                break;
            case EVENT_REMOVE:
                wrapped.removed(eventPosition, eventCount);
                break;
            case EVENT_CHANGE:
                wrapped.changed(eventPosition, eventCount, eventPayload);
                break;
        }

        // Only the type and payload reset; position and count keep their old values until the next
        // event overwrites them.
        eventPayload = null;
        eventType = EVENT_NONE;
    }
}
