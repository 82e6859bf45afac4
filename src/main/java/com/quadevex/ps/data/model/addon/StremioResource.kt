/*
 * Plain data holder pairing a resource name with its type strings and optional, nullable id
 * prefixes.
 */
package com.quadevex.ps.data.model.addon

data class StremioResource(
    val name: String,
    val types: List<String>,
    val idPrefixes: List<String>?
)
