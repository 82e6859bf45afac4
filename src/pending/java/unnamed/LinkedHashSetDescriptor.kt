/*
 * A collection descriptor for a given element schema whose serial name is
 * kotlin.collections.LinkedHashSet.
 */
package unnamed

class `LinkedHashSetDescriptor`(elementDesc: DataSchema) : CollectionDescriptor(elementDesc) {
    override fun getSerialName(): String = "kotlin.collections.LinkedHashSet"
}
