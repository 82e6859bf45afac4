/*
 * Adds two things to a debrid provider: listing its library items and resolving one library file.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.debrid.DebridFileItem

interface IDebridLibraryProvider : IDebridProvider {
    suspend fun getLibraryItems(): Result<List<DebridFileItem>>
    suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String>
}
