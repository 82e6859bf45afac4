/*
 * Extension form of the active-account lookup that the custom and liked list loaders call.
 */
package com.quadevex.ps.ui.mobile.settings

internal suspend fun MobileLayoutRowsFragment.fetchActiveAccount() = traktAccountRepository.getActiveAccount()
