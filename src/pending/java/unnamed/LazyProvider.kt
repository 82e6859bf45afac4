/*
 * Zero-arity function object typed to produce a ViewModelRegistry on invocation.
 */
package unnamed

internal class LazyProvider : FunctionImpl<ViewModelRegistry>(0), () -> ViewModelRegistry {

    override operator fun invoke(): ViewModelRegistry {
        throw NullPointerException()
    }
}
