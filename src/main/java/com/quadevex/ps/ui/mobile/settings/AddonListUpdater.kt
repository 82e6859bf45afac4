/*
 * Converts the installed addons into entities sorted by priority and stores them on the fragment.
 * It then hands them to the adapter unless a drag is running, and rebuilds the popular-addon cards
 * for addons whose id is not installed. observeAddons calls it for every list the repository
 * emits, so each emission redraws the popular section from scratch. Tapping a card starts
 * installPopularAddonUi in the view lifecycle scope.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Rebuilds the installed addon list and the cards of popular addons that are not installed yet
internal suspend fun MobileAddonsFragment.updateAddonList(addons: List<InstalledAddon>) {
    // Capabilities become one comma-joined string, so ["catalog","stream"] is stored as
    // "catalog,stream". The two positional nulls fill the entity parameters that this mapping
    // leaves unset. sortedBy is stable, so addons with equal priority keep the order they arrived
    // in.
    val addonEntities = addons.map { addon ->
        InstalledAddonEntity(
            instanceId = addon.instanceId,
            addonId = addon.addonId,
            instanceNumber = addon.instanceNumber,
            name = addon.name,
            version = addon.version,
            description = addon.description,
            baseUrl = addon.baseUrl,
            manifestUrl = addon.manifestUrl,
            configuredUrl = addon.configuredUrl,
            isConfigured = addon.isConfigured,
            addonType = addon.addonType,
            capabilities = addon.capabilities.joinToString(","),
            null,
            null,
            priority = addon.priority,
            enabled = addon.enabled,
            isCustom = addon.isCustom,
            targetScreen = addon.targetScreen,
            installedAt = addon.installedAt,
            lastUsedAt = addon.lastUsedAt,
            catalogsJson = addon.catalogsJson,
            resourcesJson = addon.resourcesJson,
        )
    }.sortedBy { it.priority }
    // installedAddons is updated even when the adapter update below is skipped, so it always holds
    // the latest emission.
    this.installedAddons = addonEntities

    // Leave the adapter's list alone while a drag is in progress
    if (!addonAdapter.isDragging) {
        // The adapter gets a fresh mutable copy, so changes to its list do not alter
        // installedAddons.
        addonAdapter.addons = addonEntities.toMutableList()
        addonAdapter.notifyDataSetChanged()
    }

    // Show available popular addons
    binding!!.popularAddonsContainer.removeAllViews()
    // Matching is by addonId alone, so one installed instance hides the popular card, however many
    // instances exist.
    val installedAddonIds = addonEntities.map { it.addonId }.toSet()
    val availablePopular = popularAddons.filter { popularAddon ->
        popularAddon.id !in installedAddonIds
    }

    // The whole section is hidden when every popular addon is already installed.
    if (availablePopular.isEmpty()) {
        binding!!.popularAddonsSection.isVisible = false
    } else {
        binding!!.popularAddonsSection.isVisible = true
        availablePopular.forEach { addon ->
            val cardView = layoutInflater.inflate(
                R.layout.item_mobile_popular_addon,
                binding!!.popularAddonsContainer,
                false,
            ) as MaterialCardView

            cardView.findViewById<TextView>(R.id.addon_name).text = addon.name
            cardView.findViewById<TextView>(R.id.addon_description).text = addon.description

            // Install starts with force false, so an addon that is already installed leads to the
            // confirmation dialog instead of a silent second instance.
            cardView.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { installPopularAddonUi(addon, false) } }

            binding!!.popularAddonsContainer.addView(cardView)
        }
    }
}
