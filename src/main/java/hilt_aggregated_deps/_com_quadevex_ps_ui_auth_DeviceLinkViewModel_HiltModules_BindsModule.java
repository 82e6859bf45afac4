/*
 * Hilt aggregation record installing the DeviceLinkViewModel BindsModule into ViewModelComponent,
 * where Hilt binds that view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.quadevex.ps.ui.auth.DeviceLinkViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_quadevex_ps_ui_auth_DeviceLinkViewModel_HiltModules_BindsModule {}
