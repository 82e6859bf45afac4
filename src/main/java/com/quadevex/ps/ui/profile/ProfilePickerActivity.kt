/*
 * Startup screen that picks which account the app continues with, then hands off to the main
 * screen. onCreate loads all accounts off the main thread. With none or one account it goes
 * straight to launchMainActivity, first making the single account active. With two or more it
 * fills a horizontal grid through ProfileAdapter, optionally followed by an add tile, and focuses
 * the previously active account. Taps come back through onProfileSelected, and launchMainActivity
 * sets App.profilePickerDone, clears the task and finishes this activity.
 */
package com.quadevex.ps.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.quadevex.ps.MainActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.util.PlatformUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.App
import unnamed.BaseActivity
import unnamed.ColorThemeApplier
import unnamed.AvatarDefaults
import unnamed.LocaleManager

@AndroidEntryPoint
class ProfilePickerActivity : BaseActivity() {

    @Inject lateinit var accountRepository: TraktAccountRepository

    private lateinit var profileGrid: HorizontalGridView
    private lateinit var btnManageProfiles: View
    private lateinit var progressBar: View

    /**
     * Lets the adapter and the click handler share one type for account tiles and the trailing add
     * tile.
     */
    private sealed class ProfileItem {
        data class Profile(val account: TraktAccount) : ProfileItem()
        data object AddProfile : ProfileItem()
    }

    /**
     * Assigned once in the onCreate coroutine and empty until the repository call returns.
     */
    private var profiles: List<TraktAccount> = emptyList()

    /**
     * Wraps the base context before any resources are resolved, so later lookups use the context
     * returned by LocaleManager.applyLocale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever it changes on the activity is in place when the
        // layout inflates.
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_profile_picker)

        profileGrid = findViewById(R.id.profile_grid)
        btnManageProfiles = findViewById(R.id.btn_manage_profiles)
        progressBar = findViewById(R.id.progress_bar)

        btnManageProfiles.setOnClickListener { onSwitchClick() }

        // The spinner shows while accounts load, and the grid becomes visible only on the
        // multi-profile branch.
        progressBar.visibility = View.VISIBLE
        profileGrid.visibility = View.GONE

        lifecycleScope.launch {
            // Repository work runs on Dispatchers.IO, and the coroutine resumes on the main thread
            // to touch views. lifecycleScope cancels it if the activity is destroyed.
            profiles = withContext(Dispatchers.IO) { accountRepository.getAllAccountsSync() }

            progressBar.visibility = View.GONE

            // With no accounts, the main screen opens without any account being made active.
            if (profiles.isEmpty()) {
                launchMainActivity()
                return@launch
            }

            if (profiles.size == 1) {
                // Single profile — auto-select and launch
                withContext(Dispatchers.IO) {
                    // For profiles = [a], a's userSlug is made active before launching, so the
                    // picker is never shown.
                    accountRepository.setActiveAccount(profiles[0].userSlug)
                }
                launchMainActivity()
                return@launch
            }

            // Multiple profiles — show picker
            profileGrid.visibility = View.VISIBLE
            // Decides whether the add tile is appended after the accounts.
            val canAdd = withContext(Dispatchers.IO) { accountRepository.canAddAccount() }

            val adapter = ProfileAdapter(
                profiles = profiles,
                showAddProfile = canAdd,
                onProfileSelected = ::onProfileSelected,
            )
            profileGrid.adapter = adapter

            // Focus last active profile
            val activeAccount = withContext(Dispatchers.IO) { accountRepository.getActiveAccount() }

            // Gives -1 when no profile's slug matches the active account. With three profiles and
            // the second one active, focusIndex is 1; with no match it is 0.
            val activeIndex = profiles.indexOfFirst { it.userSlug == activeAccount?.userSlug }
            val focusIndex = if (activeIndex >= 0) activeIndex else 0
            // Posted so the selection is applied after the grid has laid out the newly set
            // adapter.
            profileGrid.post {
                profileGrid.setSelectedPosition(focusIndex)
            }
        }
    }

    private fun onProfileSelected(item: ProfileItem) {
        when (item) {
            is ProfileItem.Profile -> {
                // launchMainActivity runs only after setActiveAccount returns, so the main screen
                // starts with the chosen account.
                lifecycleScope.launch {
                    accountRepository.setActiveAccount(item.account.userSlug)
                    launchMainActivity()
                }
            }
            is ProfileItem.AddProfile -> {
                val intent = Intent(this, AddProfileActivity::class.java)
                // The picker is not finished here, so backing out of AddProfileActivity returns to
                // it.
                intent.putExtra("fromPicker", true)
                startActivity(intent)
            }
        }
    }

    private fun onSwitchClick() {
        val intent = Intent(this, ProfileSwitchingActivity::class.java)
        startActivity(intent)
    }

    private fun launchMainActivity() {
        // TV devices go to MainActivity and all others to MobileMainActivity.
        val activityClass = if (PlatformUtils.Detector.isTv(this)) MainActivity::class.java else MobileMainActivity::class.java
        App.profilePickerDone = true
        val intent = Intent(this, activityClass)
        // NEW_TASK combined with CLEAR_TASK replaces the whole task, and finish() also ends this
        // instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private class ProfileAdapter(
        private val profiles: List<TraktAccount>,
        private val showAddProfile: Boolean,
        private val onProfileSelected: (ProfileItem) -> Unit,
    ) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

        /**
         * Built once at construction: the accounts in order, then the add tile if allowed. With
         * three accounts and showAddProfile true there are four items, and the add tile is at
         * position 3.
         */
        private val items: List<ProfileItem> = buildList {
            profiles.forEach { add(ProfileItem.Profile(it)) }
            if (showAddProfile) add(ProfileItem.AddProfile)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_picker_card, parent, false)
            return ProfileViewHolder(view)
        }

        override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
            val item = items[position]
            val card = holder.avatarContainer
            val addHint = holder.addProfileHint
            val nameText = holder.profileName
            val avatar = holder.avatarImage

            when (item) {
                is ProfileItem.Profile -> {
                    val account = item.account
                    // Falls back to userSlug when userName is null.
                    nameText.text = account.userName ?: account.userSlug
                    addHint.visibility = View.GONE

                    val validIds = AvatarDefaults.avatars
                    val avatarId = account.avatarResourceId
                    // The stored avatar is used only if it appears in AvatarDefaults.avatars. A
                    // null or unlisted id falls back to defaultIndex, which is passed to
                    // setImageResource.
                    val resolvedId = if (avatarId != null && avatarId in validIds) avatarId
                        else AvatarDefaults.defaultIndex
                    avatar.setImageResource(resolvedId)
                    // Removes the grey tint an add tile may have left on a recycled holder.
                    avatar.clearColorFilter()

                    card.setCardBackgroundColor(0xFF2A2A35.toInt())
                }
                is ProfileItem.AddProfile -> {
                    nameText.text = "Add Profile"
                    addHint.visibility = View.VISIBLE
                    avatar.setImageResource(R.drawable.ic_add)
                    avatar.setColorFilter(0xFF6B7280.toInt())
                    card.setCardBackgroundColor(0xFF1F1F28.toInt())
                }
            }

            // Rebound on every bind so a recycled view reports the item now at its position.
            holder.itemView.setOnClickListener {
                onProfileSelected(item)
            }
        }

        class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val avatarContainer: CardView = itemView.findViewById(R.id.avatar_container)
            val avatarImage: ImageView = itemView.findViewById(R.id.avatar_image)
            val profileName: TextView = itemView.findViewById(R.id.profile_name)
            val addProfileHint: TextView = itemView.findViewById(R.id.add_profile_hint)

            init {
                // A focused card scales to 110% over 150 ms and returns to normal size when focus
                // leaves.
                itemView.setOnFocusChangeListener { v, hasFocus ->
                    v.animate()
                        .scaleX(if (hasFocus) 1.1f else 1.0f)
                        .scaleY(if (hasFocus) 1.1f else 1.0f)
                        .setDuration(150)
                        .start()
                }
            }
        }
    }
}
