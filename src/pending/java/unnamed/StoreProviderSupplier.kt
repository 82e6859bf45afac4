/*
 * Supplier with a protected constructor whose invoke always throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.at

@Internal
public class StoreProviderSupplier protected constructor() : () -> at.c {
    override fun invoke(): at.c {
        throw NullPointerException()
    }
}
