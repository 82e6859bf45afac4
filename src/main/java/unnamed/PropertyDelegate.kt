/*
 * Base for Kotlin "by" property delegates backed by a store keyed by name. Reads and writes are
 * forwarded to the abstract readProperty and writeProperty with the property's name as key.
 * thisRef is ignored, so one delegate acts the same for every owner.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PropertyDelegate<T> : ReadWriteProperty<Any?, T> {

    protected abstract fun readProperty(name: String): T
    protected abstract fun writeProperty(value: T, name: String)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readProperty(property.name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeProperty(value, property.name)
    }
}
