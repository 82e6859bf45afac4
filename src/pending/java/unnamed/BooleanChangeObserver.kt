/*
 * Observable base starting at null whose change callback casts the old and new values to Boolean.
 */
package unnamed

import kotlin.reflect.KProperty

@ClassMarker
class BooleanChangeObserver protected constructor() : ObservableBase<Any?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        newValue as Boolean
        oldValue as Boolean
        throw NullPointerException()
    }
}
