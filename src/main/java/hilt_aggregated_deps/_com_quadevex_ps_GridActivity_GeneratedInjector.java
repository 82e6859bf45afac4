/*
 * Hilt aggregation record registering the GridActivity generated injector as an ActivityComponent
 * entry point.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.GridActivity_GeneratedInjector",
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_quadevex_ps_GridActivity_GeneratedInjector {}
