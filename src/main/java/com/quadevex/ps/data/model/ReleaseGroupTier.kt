/*
 * Release-group quality tiers, each with a short label and an emoji badge.
 */
package com.quadevex.ps.data.model

enum class ReleaseGroupTier(val label: String, val emoji: String) {
    T1("T1", "\uD83D\uDC51"),
    T2("T2", "\uD83D\uDC8E"),
    T3("T3", "\uD83D\uDD25"),
    BAD("Bad", "\u26A0\uFE0F"),
    UNKNOWN("", "")
}
