package com.quadevex.ps.di

import javax.inject.Qualifier

/** Marks the CoroutineScope that lives as long as the app process. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
