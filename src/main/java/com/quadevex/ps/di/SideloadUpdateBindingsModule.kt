package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. Binds UpdateChecker and UpdateDialogFactory to their sideload implementations; the component
 * hands the implementations out for them.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SideloadUpdateBindingsModule
