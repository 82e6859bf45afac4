/*
 * Hilt aggregation record installing HomeChannelEntryPoint on SingletonComponent, so the update
 * worker can fetch singleton bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.background.HomeChannelUpdateWorker.HomeChannelEntryPoint",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_background_HomeChannelUpdateWorker_HomeChannelEntryPoint {}
