/*
 * Gson needs this reflective type token to deserialize a generic Map of String to Long.
 */
package com.quadevex.ps.data.repository

import com.google.gson.reflect.TypeToken

internal val TIMESTAMP_MAP_TYPE = object : TypeToken<Map<String, Long>>() {}.type
