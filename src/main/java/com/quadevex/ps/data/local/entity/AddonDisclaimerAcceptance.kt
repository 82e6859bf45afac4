/*
 * Records one disclaimer acceptance per addon, with its version and time, which defaults to
 * creation time in epoch milliseconds.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "addon_disclaimer_acceptance")
data class AddonDisclaimerAcceptance(
    @PrimaryKey
    val addonId: String,
    val acceptedAt: Long = System.currentTimeMillis(),
    val disclaimerVersion: Int = 1
)
