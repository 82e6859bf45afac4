/*
 * Hilt aggregation record that installs the ActorDetailsActivity generated injector as an entry
 * point on ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.ActorDetailsActivity_GeneratedInjector",
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_quadevex_ps_ActorDetailsActivity_GeneratedInjector {}
