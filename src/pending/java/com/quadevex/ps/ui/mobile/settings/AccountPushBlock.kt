/*
 * Writes a summary of the chosen hero source rows into a TextView, loading the home row configs
 * off the main thread first.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Internal
import unnamed.MobileDisplayCallback

@Internal
private class AccountPushBlock(
    private val fragment: MobileDisplayFragment,
    private val view: TextView
) {

    suspend fun run() {
            // withContext resumes on the caller's dispatcher, so the caller must be on the main
            // thread for the view.text write below.
            val configs = withContext(Dispatchers.IO) {
                fragment.getHomeRowConfigs()
            }
            val selected = fragment.preferencesRepository.mobileHeroSourceRowIds
            val selectedConfigs = configs.filter { it.id in selected }
            // Ids with no matching config are dropped by the filter; two matches give "2 of 2
            // selected • TitleA, TitleB".
            val summary = if (selectedConfigs.isEmpty()) {
                "0 of 2 selected \u2014 tap to choose"
            } else {
                val titles = selectedConfigs.joinToString(", ", transform = MobileDisplayCallback(fragment, 7))
                "${selectedConfigs.size} of 2 selected \u2022 $titles"
            }
            view.text = summary
    }
}
