/*
 * Shows BrowseFragment in error_fragment_container. It then places an AppTitleActivity fragment
 * and a SpinnerFragment in the same container and starts BrowseErrorDelayedSetup on lifecycleScope
 * with this activity. Both fragment references are held in lateinit fields, so reading either one
 * before onCreate assigns it throws.
 */
package com.quadevex.ps

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import unnamed.LocaleManager
import unnamed.startWithDefaults

class BrowseErrorActivity : FragmentActivity() {

    companion object

    lateinit var mSpinnerFragment: SpinnerFragment
    lateinit var mErrorFragment: AppTitleActivity
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse_error)
        // Only the BrowseFragment is guarded by this check; the two additions below run on every
        // onCreate, including after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.d()
                .i(R.id.error_fragment_container, BrowseFragment(), null)
                .f()
        }

        mErrorFragment = AppTitleActivity()
        val errorTransaction = supportFragmentManager.d()
        errorTransaction.g(R.id.error_fragment_container, mErrorFragment, null, 1)
        errorTransaction.d()

        mSpinnerFragment = SpinnerFragment()
        val spinnerTransaction = supportFragmentManager.d()
        spinnerTransaction.g(R.id.error_fragment_container, mSpinnerFragment, null, 1)
        spinnerTransaction.d()

        // Started last, after both lateinit fields are assigned; lifecycleScope ties it to this
        // activity's lifecycle.
        lifecycleScope.startWithDefaults(
            block = BrowseErrorDelayedSetup(this, null)
        )
    }

    class SpinnerFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            val progressBar = ProgressBar(container?.context)
            // The centered 100 by 100 pixel size applies only in a FrameLayout; in any other
            // container the bar gets no explicit layout params.
            if (container is FrameLayout) {
                progressBar.layoutParams = FrameLayout.LayoutParams(100, 100, Gravity.CENTER)
            }
            return progressBar
        }
    }
}
