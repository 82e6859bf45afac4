package unnamed

/**
 * A predicate that accepts every entry:
 *
 * ```
 *  predicate -> true
 * ```
 */
internal class AlwaysTrue : LambdaBase<Boolean>(0), (ZipEntry) -> Boolean {
    /**
     * Returns `true` for any [entry].
     */
    override fun invoke(entry: ZipEntry): Boolean = true
}
