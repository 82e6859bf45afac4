package unnamed

import javax.inject.Qualifier

/**
 * Marks the application-wide CoroutineScope (on the IO dispatcher, made by IoScopeFactory), which
 * outlives every screen.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
