/*
 * Hands back the same fragment instance given at construction, on every call.
 */
package com.quadevex.ps.ui.mobile.usercollection

import androidx.fragment.app.Fragment
import unnamed.LambdaBase
import unnamed.ResultProvider

// Supplies the fragment itself.
class FragmentSupplier(private val fragment: MobileUserCollectionContentFragment) :
    LambdaBase<Fragment>(0), ResultProvider<Fragment> {
    override fun invoke(): Fragment = fragment
}
