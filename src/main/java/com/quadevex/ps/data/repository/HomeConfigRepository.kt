/*
 * Reads the home screen configuration from the bundled home_config.json asset and parses it into a
 * HomeConfig with Gson.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import com.google.gson.Gson
import com.quadevex.ps.data.model.home.HomeConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ClassMarker

/**
 * Injected as a singleton, so every caller shares one instance.
 */
@Singleton
@ClassMarker
class HomeConfigRepository @Inject constructor(
    private val context: Context,
    private val gson: Gson = Gson()
) {
    companion object {
        private const val HOME_CONFIG_FILE = "home_config.json"
    }

    /** Reads the home configuration from the assets; returns null if it cannot be read or parsed. */
    fun loadConfig(): HomeConfig? {
        // runCatching turns any failure into null, such as a missing asset or malformed JSON, so
        // callers must handle it.
        return runCatching {
            // The use blocks close the stream and reader even if parsing throws.
            context.assets.open(HOME_CONFIG_FILE).use { input ->
                BufferedReader(InputStreamReader(input)).use { reader ->
                    gson.fromJson(reader, HomeConfig::class.java)
                }
            }
        }.getOrNull()
    }
}
