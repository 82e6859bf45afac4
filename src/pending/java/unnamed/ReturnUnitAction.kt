package unnamed

/**
 * Fits anywhere a converter callback is required but no action is wanted.
 */
class ReturnUnitAction : Function1<BooleanPropertyConverter, Unit> {
    override fun invoke(converter: BooleanPropertyConverter) {
        // Default implementation does nothing
    }
}
