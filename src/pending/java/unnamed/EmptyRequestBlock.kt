package unnamed

/**
 * Request block that leaves the request unchanged.
 */
class EmptyRequestBlock : Function1<de4, Unit> {
    /**
     * Does nothing, so the request keeps its existing settings.
     */
    override fun invoke(request: de4) {}
}
