package com.quadevex.ps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings here. DatabaseKeyManager and CredentialEncryption: built by unnamed.DatabaseKeyManagerFactory and in
 * the component.
 */
@Module
@InstallIn(SingletonComponent::class)
object SecurityModule
