/*
 * Hilt aggregation record installing the DeepLinkViewModel KeyModule into
 * ActivityRetainedComponent, the component that outlives configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.quadevex.ps.ui.deeplink.DeepLinkViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_quadevex_ps_ui_deeplink_DeepLinkViewModel_HiltModules_KeyModule {}
