package com.quadevex.ps.ui.mobile.usercollection

import unnamed.LambdaBase
import unnamed.ResultProvider
import unnamed.ViewModelStoreOwner

// Supplies the fragment from the given supplier as a view model store owner.
class ViewModelStoreOwnerSupplier(private val fragmentSupplier: FragmentSupplier) :
    LambdaBase<ViewModelStoreOwner>(0), ResultProvider<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException if the supplied fragment is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = fragmentSupplier.invoke() as ViewModelStoreOwner
}
