package unnamed

import java.util.concurrent.CancellationException

/**
 * A [Job] that can report a [CancellationException] for itself.
 */
@ProguardKeep
@InternalApi
public interface CancellableJob : Job {
    /**
     * Returns a [CancellationException] for this job.
     */
    public fun getCancellationException2(): CancellationException
}
