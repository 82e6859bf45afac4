/*
 * Open builder base marked @BuilderDsl, generic over D bounded by androidx.navigation.ao, with no
 * members.
 */
package unnamed

@BuilderDsl
open class DestinationBuilder<D : androidx.navigation.ao>(
) {
}
