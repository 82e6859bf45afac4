/*
 * After Trakt authorization, this closes the fragment's loading dialog, refreshes its accounts,
 * shows a confirmation toast, then branches on library size. Libraries above 10,000 items get a
 * non-cancelable dialog whose three buttons each pass a distinct code to SettingsDialogListener.
 * Smaller libraries go straight to the sync splash screen.
 */
package unnamed

import com.quadevex.ps.ui.splash.SyncSplashActivity
import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.content.Intent
import com.quadevex.ps.R
import java.util.Locale

/**
 * Handles a successful Trakt authorization: closes the loading dialog, refreshes and starts or offers the sync.
 */
internal class TraktAuthSuccessHandler(
    private val fragment: AccountsFragment,
    private val libraryCount: Int
) {
    fun handle() {
        fragment.loadingDialog?.dismiss()
        fragment.refreshAccounts()
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_trakt_authorized), Toast.LENGTH_SHORT).show()

        if (libraryCount > 10000) {
            // Large library: offer sync choices
            val totalBatches = libraryCount / 500
            // The estimate is the count divided by 500 with a floor of 5. For example, 12,345
            // items give 24. Above 10,000 the quotient is at least 20, so the floor never applies
            // here.
            val estimatedBatches = if (totalBatches < 5) 5 else totalBatches
            // Formats with US grouping, for example 12345 as "12,345", whatever the device locale.
            val dateStr = String.format(Locale.US, "%,d", libraryCount)
            val message = fragment.getString(R.string.dialog_large_library_message, dateStr, estimatedBatches)

            ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
                .setTitle(fragment.getString(R.string.dialog_large_library_title))
                .setMessage(message)
                .setPositiveButton(fragment.getString(R.string.btn_sync_now), SettingsDialogListener(fragment, 2))
                .setNeutralButton(fragment.getString(R.string.btn_sync_in_background), SettingsDialogListener(fragment, 3))
                .setNegativeButton(fragment.getString(R.string.btn_skip_for_now), SettingsDialogListener(fragment, 4))
                .setCancelable(false)
                .show()
        } else {
            // Small library: open the sync screen directly
            val intent = Intent(fragment.requireContext(), SyncSplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK wipes the current task, so the sync screen becomes its
            // root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(intent)
        }
    }
}
