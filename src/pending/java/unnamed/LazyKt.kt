/*
 * Builds LazyValue instances, either synchronized by default or chosen by a LazyThreadSafetyMode.
 */
package unnamed

fun <T> lazyValue(initializer: () -> T): LazyValue<T> {
    return SynchronizedLazy(initializer)
}

fun <T> LazyThreadSafetyMode.lazyValue1(
    initializer: () -> T
): LazyValue<T> {
    // The when covers all three enum modes, so it needs no else branch.
    return when (this) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> {
            // Unlike the synchronized case, this is built empty, and then both the initializer and
            // the UninitializedValue marker are assigned before it is returned.
            val lazy = PublicationLazyValue<T>()
            lazy.initializer = initializer
            lazy._value = UninitializedValue
            lazy
        }
        LazyThreadSafetyMode.NONE -> {
            val lazy = UnsafeLazyValue<T>()
            lazy.initializer = initializer
            lazy._value = UninitializedValue
            lazy
        }
    }
}
