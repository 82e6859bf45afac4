/*
 * Holds one stored value for each field of an addon instance, keyed by both ids.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity

@Entity(primaryKeys = ["instanceId", "fieldId"])
data class AddonConfigEntity(
    val instanceId: String,
    val fieldId: String,
    val value: String
)
