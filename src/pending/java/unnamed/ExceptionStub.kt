/*
 * BaseObject subclass whose only member is an override of toString.
 */
package unnamed

internal class ExceptionStub : BaseObject() {
    override fun toString(): String = TODO()
}
