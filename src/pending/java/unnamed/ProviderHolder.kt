/*
 * Singleton fk1 implementation whose k returns wk2.a on every call.
 */
package unnamed

@u42
object ProviderHolder : fk1 {
    override fun k(): jj1 = wk2.a
}
