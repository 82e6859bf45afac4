package unnamed

import androidx.browser.customtabs.CustomTabsIntent

/**
 * Defines how a browser should be launched.
 */
sealed interface BrowserLaunchMode {
    /**
     * Empty companion so extension functions can be declared on BrowserLaunchMode.Companion.
     */
    companion object

    /**
     * Use an in-app browser (Custom Tabs).
     *
     * @param intentBuilder callback to further configure the in-app browser.
     */
    data class CustomTabs(
        val intentBuilder: (CustomTabsIntent.Builder.() -> CustomTabsIntent.Builder)? = null,
    ) : BrowserLaunchMode

    /**
     * Launch whatever browser application is available on the device.
     */
    data object ExternalBrowser : BrowserLaunchMode
}
