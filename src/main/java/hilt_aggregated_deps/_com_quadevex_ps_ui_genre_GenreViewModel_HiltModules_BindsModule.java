/*
 * Hilt aggregation record installing the GenreViewModel BindsModule into ViewModelComponent, where
 * Hilt binds that view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.quadevex.ps.ui.genre.GenreViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_quadevex_ps_ui_genre_GenreViewModel_HiltModules_BindsModule {}
