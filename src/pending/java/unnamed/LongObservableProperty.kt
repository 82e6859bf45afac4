/*
 * Observable Long delegate, initially null, whose change hook casts both the old and new values to
 * non-null Long.
 */
package unnamed

import kotlin.reflect.KProperty

class LongObservableProperty protected constructor() : ObservableDelegate<Long?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: Long?, newValue: Long?) {
        newValue as Long
        oldValue as Long
        throw NullPointerException()
    }
}
