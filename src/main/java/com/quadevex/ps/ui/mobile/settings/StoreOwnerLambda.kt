/*
 * Calls the wrapped FragmentOwnerLambda on each invocation and returns its fragment as a
 * ViewModelStoreOwner.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerLambda(private val owner: FragmentOwnerLambda) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = owner()
}
