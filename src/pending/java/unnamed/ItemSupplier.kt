/*
 * Zero-arity function object typed to return SuppliedItem, whose invoke always throws
 * NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ItemSupplier protected constructor() : Lambda<SuppliedItem>(0), () -> SuppliedItem {
    override fun invoke(): SuppliedItem = throw NullPointerException()
}
