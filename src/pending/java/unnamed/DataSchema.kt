/*
 * Declares a descriptor contract with a serial name, kind, and nullable and inline flags. It also
 * gives per-index element names, annotations, nested descriptors and optional flags, plus a
 * name-to-index lookup.
 */
package unnamed

interface DataSchema {
    val annotations: List<Any?>
    val elementsCount: Int
    val isInline: Boolean
    val isNullable: Boolean
    val kind: pk8
    val serialName: String

    fun getElementAnnotations(index: Int): List<Any?>

    fun getElementDescriptor(index: Int): DataSchema

    fun getElementIndex(name: String): Int

    fun getElementName(index: Int): String

    fun isElementOptional(index: Int): Boolean

    companion object
}
