package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. UpdateManager for sideloaded builds: built in the component's SwitchingProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
object SideloadUpdateModule
