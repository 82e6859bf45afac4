/*
 * Builds a SourceMediator whose only source is first. Each change to first is routed to a
 * ValueDispatcher that holds the mapper, the transformer, the mediator itself and a lock object.
 */
package unnamed;

import androidx.lifecycle.LiveData;

@AbstractWorkMarker
public class LiveDataHelper {
    public static SourceMediator combineLiveData(LiveData first, Transformer2 transformer, ValueMapper mapper) {
        // A new lock is created on every call, so separate mediators never share one.
        Object lock = new Object();
        SourceMediator mediatorLiveData = new SourceMediator();
        mediatorLiveData.addSource(first, new ValueDispatcher(mapper, lock, transformer, mediatorLiveData));
        return mediatorLiveData;
    }
}
