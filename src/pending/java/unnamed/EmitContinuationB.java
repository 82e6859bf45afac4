/*
 * Holds the state of a suspended emit on DistinctUntilChangedCollector and, when resumed, records
 * the result and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EmitContinuationB extends ContinuationImpl {
    public final DistinctUntilChangedCollector owner;
    public Object result;
    public int label;

    public EmitContinuationB(DistinctUntilChangedCollector $outer, Continuation completion) {
        super(completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emit reuses this continuation rather than creating a
        // new one.
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
