/*
 * Gson type token for reading or writing a map of String to Long.
 */
package com.quadevex.ps.data.repository

import com.google.gson.reflect.TypeToken

private class PersistSeasonNotFoundCacheTimestampsType : TypeToken<Map<String, Long>>()
