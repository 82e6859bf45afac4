package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.local.entity.PremiumizeAccount

/** Verify an API key and persist it on success. */
suspend fun AccountsFragment.verifyPremiumizeKey(apiKey: String): Result<PremiumizeAccount> =
    premiumizeRepository.verifyAndSaveApiKey(apiKey)
