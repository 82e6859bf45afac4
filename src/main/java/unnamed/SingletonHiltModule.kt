/*
 * Empty Dagger module installed in Hilt's singleton component, declaring no bindings.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SingletonHiltModule
