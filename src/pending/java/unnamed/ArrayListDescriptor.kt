/*
 * Collection descriptor whose serial name is fixed to kotlin.collections.ArrayList, whatever the
 * element type.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayListDescriptor(elementDescriptor: SerialDescriptor) : CollectionDescriptor(elementDescriptor) {
    override val serialName: String get() = "kotlin.collections.ArrayList"
}
