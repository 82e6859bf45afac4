/*
 * Returns the ActivityOwnerProvider's result cast to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package unnamed

class ViewModelStoreOwnerProvider(
    @JvmField val provider: ActivityOwnerProvider
) : LambdaBase<ViewModelStoreOwner>(0), ResultProvider<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
