/*
 * Holds the state of a suspended emit on DecodingFlowCollector2, including a saved h53 collector,
 * and re-enters emit with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public final DecodingFlowCollector2 owner;
    public Object result;
    public int label;
    public h53 collector;

    public EmitContinuationA(DecodingFlowCollector2 $outer, Continuation completion) {
        super(completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emit reuses this object's saved state instead of
        // starting over.
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
