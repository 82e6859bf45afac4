package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * User collection entity stored as a JSON payload.
 */
@Entity(tableName = "user_collections")
data class UserCollectionEntity(
    @PrimaryKey val id: String,
    val json: String
)
