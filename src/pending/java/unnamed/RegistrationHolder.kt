/*
 * On first access, the object registers LambdaDispatcher2(7) with Registrar from its initializer.
 */
package unnamed

object RegistrationHolder {
    val DEFAULT = 0

    init {
        Registrar.register(LambdaDispatcher2(7))
    }
}
