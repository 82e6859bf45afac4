package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. The IO dispatcher and the application scope on it: built by unnamed.IoScopeFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule
