/*
 * Supplies view-model creation extras from the owner held by a lazy value. If that owner has a
 * default factory, its default extras are returned. Otherwise the result is CreationExtras.Empty.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory

class CreationExtrasProvider(@JvmField val viewModelLazy: LazyValue<*>) :
    LambdaBase<CreationExtras>(0), ResultProvider<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.getValue() as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras()
            ?: CreationExtras.Empty
    }
}
