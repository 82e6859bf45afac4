/*
 * Hilt aggregation record installing RepositoryModule's bindings into SingletonComponent, gathered
 * at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.quadevex.ps.di.RepositoryModule",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_quadevex_ps_di_RepositoryModule {}
