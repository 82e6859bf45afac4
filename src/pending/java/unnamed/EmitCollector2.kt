package unnamed

import kotlin.jvm.internal.Intrinsics

class EmitCollector2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only inlined copies of this collector know the reified type; calling this copy directly fails.
        Intrinsics.throwUndefinedForReified()
    }
}
