package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. The Supabase client and its Postgrest plugin: built by unnamed.ProvideSupabaseFactory and
 * unnamed.RestPluginFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
object SupabaseModule
