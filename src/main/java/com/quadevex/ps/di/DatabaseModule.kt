package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. AppDatabase and its DAOs: the database is built by unnamed.AppDatabaseFactory, the DAO
 * accessors are the component's own.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule
