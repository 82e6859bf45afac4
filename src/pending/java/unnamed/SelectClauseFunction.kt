/*
 * Registers a mutex lock attempt as a select clause. If the given owner already holds the lock,
 * the select is told ALREADY_LOCKED_BY_OWNER. Otherwise a free permit completes the waiter at
 * once, or the waiter is enqueued and the whole attempt retries until enqueuing succeeds.
 */
package unnamed

class SelectClauseFunction protected constructor() : AdaptedFunctionReference(0, null, null, null, 0) , Function3<MutableBuilder, SelectInstance<*>, Any?, Unit> {
    public override fun invoke(mutex: MutableBuilder, select: SelectInstance<*>, owner: Any?) {
        run {
            if (owner != null) {
                var currentOwner: Any?
                do {
                    if (!mutex.isLocked()) {
                        return@run
                    }
                    currentOwner = MutableBuilder.ownerUpdater.get(mutex)
                } while (currentOwner === MutexKt.NO_OWNER)
                if (currentOwner === owner) {
                    select.selectInRegistration(MutexKt.ALREADY_LOCKED_BY_OWNER)
                    return
                }
            }
        }
        var selectInternal = select as SelectInstanceInternal<*>
        var waiter = mutex.Waiter(selectInternal, owner)
        do {
            var andDecrement: Int
            do {
                andDecrement = BoundedRange.availableUpdater.getAndDecrement(mutex)
            } while (andDecrement > mutex.permits)
            if (andDecrement > 0) {
                waiter.complete(Unit)
                return
            }
        } while (!mutex.tryEnqueue(waiter))
    }

}
