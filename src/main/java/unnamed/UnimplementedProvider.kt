package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A nullary function that always fails.
 */
internal class UnimplementedProvider protected constructor() : () -> CreationExtras {
    /**
     * Throws a [NullPointerException].
     *
     * @throws NullPointerException if called
     */
    override fun invoke(): CreationExtras {
        throw NullPointerException()
    }
}
