package unnamed

import javax.inject.Qualifier

/**
 * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
@Documented2
annotation class InjectQualifier4 {

}
