package unnamed

/** Clears all Premiumize account data. */
suspend fun SettingsFragment.clearPremiumizeAccount() {
    // Suspends for the repository call, and its exceptions reach the caller.
    premiumizeRepository.clearAccount()
}
