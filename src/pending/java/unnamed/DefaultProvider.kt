/*
 * Function object typed to return a ViewModelRegistry, whose invoke throws NullPointerException.
 */
package unnamed

class DefaultProvider protected constructor() : () -> ViewModelRegistry {


    override fun invoke(): ViewModelRegistry {
        throw NullPointerException()
    }
}
