/*
 * Describes a serial type whose kind is always pk8.b.a and builds its element descriptors lazily
 * on first access. Equality and hashing depend on the serial name a_4 and on element data, not on
 * the concrete class.
 */
package unnamed

@OptInMarker
@Internal
class ElementListDescriptor(serialName: String, i: Int) : rc7(serialName, null, i) {
    private val kind: pk8 = pk8.b.a
    private val elements: Lazy<Array<bk8>> = lazy(bo2(i, serialName, this))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Accepts any bk8, so another implementation with the same kind, name and ka7.a value
        // counts as equal.
        if (other == null || other !is bk8) return false
        val descriptor = other
        if (descriptor.getKind() !== pk8.b.a) return false
        if (a_4 != descriptor.h()) return false
        if (ka7.a(this) != ka7.a(descriptor)) return false
        return true
    }

    override fun g(i: Int): bk8 = elements.value[i]

    override fun getKind(): pk8 = kind

    override fun hashCode(): Int {
        val hashCode = a_4.hashCode()
        val iterator = hk8(this).iterator()
        var i = 1
        while (iterator.hasNext()) {
            val s = iterator.next() as String?
            i = i * 31 + (s?.hashCode() ?: 0)
        }
        // Folds the element names into a 31-based hash with null names counted as 0, then combines
        // it with the name hash.
        return hashCode * 31 + i
    }

    override fun toString(): String {
        val stringIterable = hk8(this)
        return stringIterable.joinToString(", ", a_4 + "(", ")")
    }
}
