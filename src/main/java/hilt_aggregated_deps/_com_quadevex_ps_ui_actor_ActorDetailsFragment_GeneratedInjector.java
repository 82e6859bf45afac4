/*
 * Hilt aggregation record installing the ActorDetailsFragment generated injector as an entry point
 * on the fragment-scoped FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.ui.actor.ActorDetailsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_quadevex_ps_ui_actor_ActorDetailsFragment_GeneratedInjector {}
