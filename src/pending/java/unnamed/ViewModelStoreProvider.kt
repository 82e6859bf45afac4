/*
 * Resolves the lazy value, casts it to ViewModelStoreOwner, and returns that owner's view model
 * store on each call.
 */
package unnamed

class ViewModelStoreProvider(@JvmField val viewModelLazy: LazyValue<*>) :
    LambdaBase<ViewModelRegistry>(0), ResultProvider<ViewModelRegistry> {

    override fun invoke(): ViewModelRegistry =
        (viewModelLazy.getValue() as ViewModelStoreOwner).getViewModelStore()
}
