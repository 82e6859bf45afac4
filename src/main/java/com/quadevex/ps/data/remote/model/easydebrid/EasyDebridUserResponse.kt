/*
 * User account reply with id, paid-until time and error text, plus a derived premium flag.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridUserResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("paid_until")
    val paidUntil: Long?,
    @SerializedName("error")
    val error: String?,
) {
    /**
     * Recomputed on every read: it is true only when paidUntil, in Unix seconds, is later than
     * now, and null gives false.
     */
    val isPremium: Boolean
        get() = paidUntil != null && paidUntil > System.currentTimeMillis() / 1000
}
