/*
 * Room query result that pairs an installed addon with every config row whose instanceId equals
 * the addon's instanceId.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Embedded
import androidx.room.Relation

data class AddonWithConfigs(
    @Embedded
    val addon: InstalledAddonEntity,
    @Relation(
        parentColumn = "instanceId",
        entityColumn = "instanceId"
    )
    val configs: List<AddonConfigEntity>
)
