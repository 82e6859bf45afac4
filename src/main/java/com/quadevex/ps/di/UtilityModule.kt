package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. The shared Gson, RateLimiter and RecyclerView pool: built in the component's SwitchingProvider
 * and by unnamed.RecyclerPoolFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
object UtilityModule
