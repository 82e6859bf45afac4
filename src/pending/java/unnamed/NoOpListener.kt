package unnamed

/**
 * A function that ignores its receiver and returns [UnitValue].
 */
class NoOpListener(
) : SingleArgFunction<BuilderScope, UnitValue> {
    /**
     * Ignores the builder and always returns UnitValue, whatever the input.
     */
    override fun invoke(builder: BuilderScope): UnitValue {
        return UnitValue
    }
}
