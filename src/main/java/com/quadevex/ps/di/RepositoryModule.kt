package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. The debrid, Trakt and cache repositories and the debrid provider lists: built in the component's
 * SwitchingProvider and by the repositories' factories.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule
