package com.quadevex.ps.ui.mobile.settings

class BucketIndexFunction(
    private val receiver: MobileAddonsFragment
) : (String) -> Int {
    override fun invoke(key: String): Int {
        // Stable, non-negative index so a key always maps to the same color
        val bucket = key.hashCode() and Int.MAX_VALUE
        // Masking the sign bit keeps the index non-negative. addonColors must be non-empty, or the
        // modulo throws.
        return receiver.addonColors[bucket % receiver.addonColors.size]
    }
}
