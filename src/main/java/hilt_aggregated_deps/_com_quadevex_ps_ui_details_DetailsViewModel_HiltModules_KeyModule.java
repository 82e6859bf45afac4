/*
 * Hilt aggregation record installing the DetailsViewModel KeyModule into
 * ActivityRetainedComponent, which outlives configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.quadevex.ps.ui.details.DetailsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_quadevex_ps_ui_details_DetailsViewModel_HiltModules_KeyModule {}
