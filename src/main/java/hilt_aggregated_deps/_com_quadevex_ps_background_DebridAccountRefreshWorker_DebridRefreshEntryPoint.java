/*
 * Hilt aggregation record installing DebridRefreshEntryPoint on SingletonComponent, letting the
 * refresh worker fetch singleton bindings through that interface.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.background.DebridAccountRefreshWorker.DebridRefreshEntryPoint",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_background_DebridAccountRefreshWorker_DebridRefreshEntryPoint {}
