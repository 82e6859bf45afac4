package com.quadevex.ps

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quadevex.ps.ui.mobile.PhoneStart

/** The phone's accounts list as the start tests walk it, beyond [PhoneStart]'s steps. */

/** Settings tab, then Accounts; returns the accounts list once drawn. */
internal fun PhoneStart.openAccounts(): LinearLayout {
    tapTab(R.id.settings_nav)
    tap(awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_accounts))
    val list = awaitScreen(R.id.accountsFragment).findViewById<LinearLayout>(R.id.accounts_container)
    rig.await { find(list) { it is TextView && it.text.toString() == "Sign out" } != null }
    return list
}

/** The accounts list's row titled [title]. */
internal fun row(list: ViewGroup, title: String): View? =
    (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.settings_title)?.text?.toString() == title }

/**
 * Taps Connect Trakt (or Add Trakt profile) on the accounts list; the person enters the code the
 * dialog shows on trakt.tv ([username]'s account).
 */
internal fun PhoneStart.connectTrakt(accounts: ViewGroup, username: String? = null) {
    tap(row(accounts, "Connect Trakt") ?: row(accounts, "Add Trakt profile")!!)
    rig.await { rig.dialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("trakt.tv") == true }
    val code = rig.dialog()!!.findViewById<TextView>(android.R.id.message).text.lines().last()
    check(rig.standIn.approveTrakt(code, username))
}
