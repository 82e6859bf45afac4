package unnamed

/**
 * The protected constructor stops callers outside this class from creating instances directly.
 */
@KotlinModel
class LazyValueProvider protected constructor() : () -> androidx.lifecycle.at.c {
    // Invoking this provider always fails with a NullPointerException.
    override fun invoke(): androidx.lifecycle.at.c {
        throw NullPointerException()
    }
}
