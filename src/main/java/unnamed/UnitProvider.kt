package unnamed

/**
 * A function that returns [Unit].
 */
class UnitProvider : () -> Unit {
    /**
     * @return [Unit].
     */
    override operator fun invoke() = Unit
}
