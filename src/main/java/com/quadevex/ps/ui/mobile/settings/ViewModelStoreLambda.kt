/*
 * Resolves the owner held in the Lazy and returns that owner's ViewModelStore on every invocation.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
