package com.quadevex.ps.data.supabase

import unnamed.UserSettingsRow
import unnamed.dm7

/** Property reference to the userId of a user settings row, used as a query filter column. */
internal class UserIdPropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : dm7(owner, name, signature, flags) {

    /**
     * The receiver must be a UserSettingsRow; any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UserSettingsRow).userId
    }

    companion object {
        /**
         * A single shared instance serves every query filter on userId.
         */
        @JvmField
        val INSTANCE = UserIdPropertyReference(
            UserSettingsRow::class.java,
            "userId",
            "getUserId()Ljava/lang/String;",
            0
        )
    }
}
