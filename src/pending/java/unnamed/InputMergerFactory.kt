package unnamed

/**
 * Declares one abstract operation that turns a list of inputs into an androidx.work.d value.
 */
abstract class InputMergerFactory {
    abstract fun merge(inputs: ArrayList<*>): androidx.work.d
}
