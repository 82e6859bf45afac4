package unnamed

import com.quadevex.ps.data.local.entity.PremiumizeAccount

/** Verify an API key and persist it on success. */
suspend fun AccountsFragment.verifyPremiumizeKey(apiKey: String): Result<PremiumizeAccount> =
    premiumizeRepository.verifyAndSaveApiKey(apiKey)
