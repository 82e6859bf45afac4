/*
 * Annotated class whose only member is an empty companion object.
 */
package unnamed

@InternalApi
@ScopedDefaults
class ConstantsHolder {
    companion object
}
