/*
 * Hilt aggregation record registering the named generated injector as a SingletonComponent entry
 * point, scoped app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.QuadevexApp_GeneratedInjector",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_QuadevexApp_GeneratedInjector {}
