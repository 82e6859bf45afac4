/*
 * A zero-argument function that returns the MobileLayoutRowsFragment it was built with, typed as a
 * plain Fragment.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(private val fragment: MobileLayoutRowsFragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
