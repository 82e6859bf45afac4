/*
 * A property reference base for local properties. Reading the owner, getting and setting all throw
 * UnsupportedOperationException, and final stops subclasses from changing that.
 */
package unnamed

import kotlin.reflect.KDeclarationContainer

@Documented2
public open class LocalPropertyReference : MutablePropertyReferenceBase() {

    final override fun getOwner(): KDeclarationContainer =
        throw UnsupportedOperationException("Not supported for local property reference.")

    final override fun get(): Any? =
        throw UnsupportedOperationException("Not supported for local property reference.")

    final override fun set(value: Any?): Unit =
        throw UnsupportedOperationException("Not supported for local property reference.")
}
