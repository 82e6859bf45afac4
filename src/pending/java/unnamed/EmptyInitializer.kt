package unnamed

/**
 * A no-op initializer for a [RequestBuilder].
 */
class EmptyInitializer : SingleArgFunction<RequestBuilder, Unit> {
    /**
     * Leaves the builder unchanged, for places that require an initializer argument.
     */
    override fun invoke(block: RequestBuilder) {}
}
