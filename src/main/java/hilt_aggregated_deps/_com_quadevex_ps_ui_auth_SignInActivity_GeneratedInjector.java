/*
 * Hilt aggregation record installing the SignInActivity generated injector as an entry point on
 * ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.quadevex.ps.ui.auth.SignInActivity_GeneratedInjector",
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_quadevex_ps_ui_auth_SignInActivity_GeneratedInjector {}
