/*
 * Lazy provider that switches on a fixed index. Index 0 returns the default IO dispatcher. Any
 * other index builds the owner's coroutine context from a new job, an error handler, the owner's
 * IO dispatcher and a name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ContextProvider implements unnamed.ResultProvider
{
    public final int index;
    public final ContextOwner owner;

    public ContextProvider(ContextOwner owner, int index)
    {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index){
            case 0: {
                AtomicIntegerFieldUpdater updater = ContextOwner.updater;
                ContextOwner owner = this.owner;
                // getClass serves as a null check, throwing if the owner has no configuration.
                owner.getConfiguration().getClass();
                SharedScheduler scheduler = DispatcherHolder.scheduler;
                return DefaultDispatchers.io;
            }
            default: {
                AtomicIntegerFieldUpdater updater = ContextOwner.updater;
                ContextOwner owner = this.owner;
                JobImpl job = JobFactory.createJob(null);
                CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.b.a);
                // The name is the owner's name with "-context" appended, so "worker" becomes
                // "worker-context".
                return ContextCombiner.Default.INSTANCE.combine((ContextElement) job, errorHandler)
                        .plus((IoDispatcher) owner.ioDispatcherLazy.getValue())
                        .plus(new CoroutineName(owner.name.concat("-context")));
            }
        }
    }
}
