/*
 * Describes a structure's elements (names, optional flags, annotations), which are filled in order
 * by addElement, and takes child and type-parameter descriptors lazily from the origin serializer.
 * The name-to-index map is built only when the last slot is filled, so name lookups before then
 * find nothing. Equality compares the serial name, the type-parameter descriptors, the element
 * count, and each element's descriptor name and kind. The hash code is computed once from the
 * type-parameter descriptors.
 */
package unnamed

@SerialInfo
open class GeneratedSerialDescriptor(
    final override val serialName: String,
    val origin: GeneratedSerializer<*>?,
    private val elementCount: Int
) : DataSchema, CachedNames {

    /**
     * Index of the last filled slot; -1 means none is filled, so the first addElement writes slot
     * 0.
     */
    private var position = -1

    private val names: Array<String> = Array(elementCount) { "[UNINITIALIZED]" }

    private val elementAnnotations: Array<MutableList<Annotation>?> = arrayOfNulls(elementCount)

    private val optionals: BooleanArray = BooleanArray(elementCount)

    private var indexMap: Map<String, Int> = emptyMap()

    final override val isNullable: Boolean get() = false
    final override val annotations: List<Annotation> get() = emptyList()
    final override val elementsCount: Int get() = elementCount
    final override fun getElementName(index: Int): String = names[index]
    /**
     * Unknown names give -3, and so does every name until the last element has been added.
     */
    final override fun getElementIndex(name: String): Int = indexMap[name] ?: -3
    final override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()
    override fun getElementDescriptor(index: Int): DataSchema = childSerializers[index].descriptor
    final override fun isElementOptional(index: Int): Boolean = optionals[index]
    override val isInline: Boolean get() = false
    final override val elementNames: Set<String> get() = indexMap.keys

    fun addElement(name: String, isOptional: Boolean) {
        // The index is pre-incremented, so calling this more than elementCount times throws
        // ArrayIndexOutOfBoundsException.
        val i = ++position
        names[i] = name
        optionals[i] = isOptional
        elementAnnotations[i] = null
        // With elementCount 3, the third call fills slot 2 and builds the map; if two names are
        // the same, the later index wins. With elementCount 0 the map is never built.
        if (i == elementCount - 1) {
            val map = HashMap<String, Int>()
            for (index in names.indices) map[names[index]] = index
            indexMap = map
        }
    }

    /**
     * A null origin gives EMPTY; with PUBLICATION several threads may compute this at once, but
     * all of them see the first stored result.
     */
    private val childSerializers: Array<KSerializer<*>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        origin?.childSerializers()?.requireNoNulls() ?: EMPTY
    }

    private val typeParametersSerializers: Array<DataSchema> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        origin?.typeParametersSerializers()?.map { it.descriptor }.compactArray()
    }

    override val kind: SerialKind get() = AnalyticsEvent2.EventKindOne

    private val hashCodeLazy: Int by lazy(LazyThreadSafetyMode.PUBLICATION) { hashCodeImpl(typeParametersSerializers) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParametersSerializers.contentEquals(other.typeParametersSerializers)) return false
        if (elementsCount != other.elementsCount) return false
        // Each element is compared only by its descriptor's serial name and kind, not by its name
        // or optional flag.
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy

    /**
     * For serialName Point with elements x and y, the result is "Point(x: <child name>, y: <child
     * name>)".
     */
    override fun toString(): String = (0 until elementCount).joinToString(
        separator = ", ",
        prefix = "$serialName(",
        postfix = ")"
    ) { "${getElementName(it)}: ${getElementDescriptor(it).serialName}" }
}
