/*
 * Hilt aggregation record installing TraktWorkerEntryPoint on SingletonComponent, so the sync
 * worker can fetch singleton bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.background.TraktSyncWorker.TraktWorkerEntryPoint",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_background_TraktSyncWorker_TraktWorkerEntryPoint {}
