/*
 * Returns the active account's userSlug from the activity's accountRepository, or null when there
 * is no active account.
 */
package unnamed

import com.quadevex.ps.ui.profile.ProfilePickerActivity

internal class ActiveUserSlugLoader(private val activity: ProfilePickerActivity) {
    suspend fun load(): String? = activity.accountRepository.getActiveAccount()?.userSlug
}
