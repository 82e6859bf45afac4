/*
 * A no-argument function object whose invoke throws NullPointerException instead of returning.
 */
package unnamed

class ProviderInitializer protected constructor() : () -> androidx.lifecycle.at.c {

    @Override
    override operator fun invoke(): androidx.lifecycle.at.c = throw NullPointerException()
}
