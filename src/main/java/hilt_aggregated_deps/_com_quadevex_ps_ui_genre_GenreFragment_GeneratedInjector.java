/*
 * Hilt aggregation record installing the GenreFragment generated injector as an entry point on
 * FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.ui.genre.GenreFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_quadevex_ps_ui_genre_GenreFragment_GeneratedInjector {}
