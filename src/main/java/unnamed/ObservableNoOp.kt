/*
 * A property delegate that starts at null and throws NullPointerException from afterChange on
 * every assignment.
 */
package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableNoOp protected constructor() : ObservableProperty<Any?>(null) {
    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        throw NullPointerException()
    }
}
