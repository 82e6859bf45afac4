/*
 * Documented annotation with an empty target list. It nests a binary-retained Internal annotation
 * and an empty Holder class.
 */
package unnamed

@Target
@ExperimentalApi4
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker23 {

    @ExperimentalApi4
    @Retention(AnnotationRetention.BINARY)
    annotation class Internal

    class Holder

}
