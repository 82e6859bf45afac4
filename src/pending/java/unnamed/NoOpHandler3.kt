package unnamed

/**
 * A function that ignores its receiver and returns [UnitValue].
 */
class NoOpHandler3(
) : SingleArgFunction<BuilderScope, UnitValue> {
    /**
     * Ignores the builder and always returns UnitValue, whatever the input.
     */
    override fun invoke(builder: BuilderScope): UnitValue {
        return UnitValue
    }
}
