/*
 * Hilt aggregation record installing OfflineQueueWorkerEntryPoint on SingletonComponent, letting
 * the queue worker fetch singleton bindings through that interface.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.background.TraktOfflineQueueWorker.OfflineQueueWorkerEntryPoint",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_background_TraktOfflineQueueWorker_OfflineQueueWorkerEntryPoint {}
