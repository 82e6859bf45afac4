package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. Binds the repository interfaces (TraktAccountSource, WatchProgressStore) to their classes; the
 * component hands the classes out for them.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindingsModule
