/*
 * Hilt aggregation record installing DownloadWorkerEntryPoint on SingletonComponent, so the worker
 * can pull singleton bindings through it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.background.DownloadWorker.DownloadWorkerEntryPoint",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_background_DownloadWorker_DownloadWorkerEntryPoint {}
