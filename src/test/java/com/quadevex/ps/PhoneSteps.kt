package com.quadevex.ps

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quadevex.ps.ui.mobile.MobileMainActivity

/** The phone's screens as the start tests walk them: finger taps from the main screen on. */

/** The phone started from the launcher, linked and past its splash. */
internal fun StartRig.phoneMain(): Activity {
    linkDevice()
    val main = throughSplash(MobileMainActivity::class.java)
    // What's new in this version, read and closed.
    await { dialog() is AlertDialog }
    tap((dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
    return main
}

/** The first view under [root] (in screen order) that [match] accepts, if one is shown. */
internal fun find(root: View, match: (View) -> Boolean): View? = when {
    !root.isShown -> null
    match(root) -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), match) }
    else -> null
}

/** The shown text view reading [text] under [root]. */
internal fun text(root: View, text: String): View? = find(root) { it is TextView && it.text.toString() == text }

/** Settings tab, then Accounts; returns the accounts list once drawn. */
internal fun StartRig.openAccounts(main: Activity): LinearLayout {
    openTab(main, R.id.mobileSettingsFragment)
    await { main.findViewById<View>(R.id.setting_accounts)?.isShown == true }
    tap(main.findViewById(R.id.setting_accounts))
    await { main.findViewById<View>(R.id.accounts_container)?.let { text(it, "Sign out") } != null }
    return main.findViewById(R.id.accounts_container)
}

/** The accounts list's row titled [title]. */
internal fun row(list: ViewGroup, title: String): View? =
    (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.settings_title)?.text?.toString() == title }

/**
 * Taps Connect Trakt (or Add Trakt profile) on the accounts list; the person enters the code the
 * dialog shows on trakt.tv ([username]'s account).
 */
internal fun StartRig.connectTrakt(accounts: ViewGroup, username: String? = null) {
    tap(row(accounts, "Connect Trakt") ?: row(accounts, "Add Trakt profile")!!)
    await { dialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("trakt.tv") == true }
    val code = dialog()!!.findViewById<TextView>(android.R.id.message).text.lines().last()
    check(standIn.approveTrakt(code, username))
}

/** Taps the bottom tab [id] of the phone's main screen. */
internal fun StartRig.openTab(main: Activity, id: Int) = tap(main.findViewById(id))
