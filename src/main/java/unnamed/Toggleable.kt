/*
 * Binary-retained property annotation that nests an enum of three toggle states.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.PROPERTY,
)
annotation class Toggleable {
    enum class ToggleState {
        ENABLED,
        DISABLED,
        INHERITED,
    }
}
