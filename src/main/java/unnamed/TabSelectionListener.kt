/*
 * Maps the selected tab to a screen type and pushes it to the fragment. Position 0 is HOME, 1 is
 * MOVIES, and any other position is SHOWS. The fragment field is set first and then passed to
 * setScreen, while unselect and reselect do nothing.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment

class TabSelectionListener(
    private val fragment: MobileLayoutRowsFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val screenType = when (tab.position) {
            0 -> ScreenConfigRepository.ScreenType.HOME
            1 -> ScreenConfigRepository.ScreenType.MOVIES
            else -> ScreenConfigRepository.ScreenType.SHOWS
        }

        fragment.currentScreen = screenType
        fragment.viewModel.setScreen(fragment.currentScreen)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
