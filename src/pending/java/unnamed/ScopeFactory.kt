package unnamed

object ScopeFactory {

    /**
     * Creates a PreferencesDelegate with the given name, serializer, and a new scope.
     * The scope is created from [DefaultDispatchers] and a new job.
     * @param name The name passed to the delegate.
     * @param serializer The serializer passed to the delegate.
     * @return A PreferencesDelegate instance with the given name, serializer, and the new scope.
     */
    @JvmStatic
    fun create(name: String, serializer: DataSerializer): PreferencesDelegate<DataSerializer> {
        val dispatcher = DispatcherHolder.defaultDispatcher
        // Every call builds its own scope and job, so delegates do not share one job.
        val scope = createScope(DefaultDispatchers + createJob())
        return PreferencesDelegate(name, serializer, EmptyConfigList, scope)
    }

}
