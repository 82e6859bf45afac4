/*
 * Zero-argument function type declared to supply an ExtrasValue.
 */
package unnamed

class NothingSupplier protected constructor() : () -> ExtrasValue {
    override fun invoke(): ExtrasValue = throw NullPointerException()
}
