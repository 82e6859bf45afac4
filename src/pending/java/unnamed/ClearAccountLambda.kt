/*
 * Suspends while the repository returned by allDebridRepository() clears its account.
 */
package unnamed

internal suspend fun SettingsFragment.clearAllDebridAccount() {
                allDebridRepository().clearAccount()
            }
