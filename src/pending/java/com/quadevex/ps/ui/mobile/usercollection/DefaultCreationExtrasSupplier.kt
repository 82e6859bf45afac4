package com.quadevex.ps.ui.mobile.usercollection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.CreationExtras
import unnamed.LambdaBase
import unnamed.LazyValue
import unnamed.ResultProvider
import unnamed.ViewModelStoreOwner

// Supplies the owner's default creation extras, or empty extras when the owner has none.
class DefaultCreationExtrasSupplier(private val ownerLazy: LazyValue<*>) :
    LambdaBase<CreationExtras>(0), ResultProvider<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val owner = ownerLazy.getValue() as ViewModelStoreOwner
        // Falls back to Empty both when the owner lacks a default factory and when its extras are
        // null, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
