/*
 * Gson binds the JSON body's "user" object to AllDebridUser through this wrapper.
 */
package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridUserData(
    @SerializedName("user")
    val user: AllDebridUser,
)
