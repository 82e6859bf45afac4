package com.quadevex.ps.ui.mobile.usercollection

import unnamed.LambdaBase
import unnamed.LazyValue
import unnamed.ResultProvider
import unnamed.ViewModelRegistry
import unnamed.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner.
class ViewModelStoreSupplier(private val ownerLazy: LazyValue<*>) :
    LambdaBase<ViewModelRegistry>(0), ResultProvider<ViewModelRegistry> {
    /**
     * Reads the lazy owner on every call. The cast throws ClassCastException if the value is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelRegistry =
        (ownerLazy.getValue() as ViewModelStoreOwner).viewModelStore
}
