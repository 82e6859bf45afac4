/*
 * A custom Gson deserializer that turns a JSON object keyed by host into a map of AllDebridQuota,
 * and turns any other shape into null.
 */
package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LimitedHostersQuotasDeserializer : JsonDeserializer<Map<String, AllDebridQuota>?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Map<String, AllDebridQuota>? {
        if (json == null || json.isJsonNull) return null
        // A primitive value carries no quotas; treat it as absent.
        if (json.isJsonPrimitive) return null
        // JSON arrays land here and are treated as absent too.
        if (!json.isJsonObject) return null

        val result = linkedMapOf<String, AllDebridQuota>()
        for ((host, element) in json.asJsonObject.entrySet()) {
            // An entry that is not an object is skipped rather than failing the whole map; a null
            // context also skips every entry.
            if (!element.isJsonObject) continue
            val quota = context?.deserialize<AllDebridQuota>(element, AllDebridQuota::class.java)
            if (quota != null) result[host] = quota
        }
        // An object with no usable entries, such as {} or {"a":1}, gives null rather than an empty
        // map, while linkedMapOf keeps the server's key order.
        return result.takeIf { it.isNotEmpty() }
    }
}
