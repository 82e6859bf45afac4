/*
 * Hilt aggregation record installing CatalogWorkerEntryPoint on SingletonComponent, so the worker
 * can pull singleton bindings through it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.background.CatalogRefreshWorker.CatalogWorkerEntryPoint",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_background_CatalogRefreshWorker_CatalogWorkerEntryPoint {}
