/*
 * Applies a suspending transform to the held data under the store lock, but only while
 * initialization is still running. Once the initializer flag is set, updateData fails through
 * error. Otherwise it transforms initTasks.value, writes a changed result through migrations and
 * then caches it. The finally block releases the lock even if the transform or the write throws.
 */
package unnamed

internal class DataStoreInitializer(store: SuspendMutex, initializer: FlowUtils.BooleanRef, initTasks: FlowUtils.ErrorHolder, migrations: ErrorHolder) : InitializerApi<Any> {
    private val store: SuspendMutex = store

    private val initializer: FlowUtils.BooleanRef = initializer

    private val initTasks: FlowUtils.ErrorHolder = initTasks

    private val migrations: ErrorHolder = migrations

    override suspend fun updateData(transform: suspend (Any) -> Any): Any {
        this.store.lock()
        try {
            if (this.initializer.element) {
                val it = "InitializerApi.updateData should not be called after initialization is complete."
                error(it)
            }
            val value = this.initTasks.value
            val newData = transform(value)
            // The check uses equals, so a transform that returns equal data skips both the write
            // and the reassignment.
            if (newData != this.initTasks.value) {
                this.migrations.writeData(newData)
                this.initTasks.value = newData
            }
            val it3 = this.initTasks.value
            return it3
        } finally {
            this.store.unlock(null)
        }
    }
}
