package unnamed

/**
 * Common empty arrays
 */
public object EmptyArrays {

    /**
     * Cached empty array
     */
    @JvmField
    public val EMPTY: Array<DualAccessor> = emptyArray<DualAccessor>()
}
