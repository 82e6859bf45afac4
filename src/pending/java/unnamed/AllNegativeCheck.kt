/*
 * Predicate that is true only when at least one sign field has its negative flag set and every
 * unflagged field is zero; no fields gives false.
 */
package unnamed

internal class AllNegativeCheck(
    private val structure: SignedFormat,
): (Any) -> Boolean {
    override fun invoke(instance: Any): Boolean {
        var anyPublic = false
        for (property in structure.signFields) {
            property as SignedField
            if (property.negativeFlag().accessor.get(instance) == true) anyPublic = true
            else if (!property.isZero(instance)) return false
        }
        return anyPublic
    }
}
