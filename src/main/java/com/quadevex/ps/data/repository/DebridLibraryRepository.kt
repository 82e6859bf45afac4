/*
 * Gathers library listings from several debrid services and routes per-item actions to the right
 * one. getAllServicesLibrary first emits a loading section for each provider that reports an
 * account, then queries them in parallel and emits the finished sections in the same order. Stream
 * resolution goes through the injected provider list, while folder browsing, deletion, rename and
 * breadcrumbs are picked by matching the item's serviceName string to one of four concrete
 * repositories. Failures come back as Result.failure or as a section carrying an error message
 * rather than as exceptions, apart from coroutine cancellation.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridService
import com.quadevex.ps.data.model.debrid.DebridServiceSection
import com.quadevex.ps.data.model.debrid.FolderBreadcrumb
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppLog

/**
 * Aggregates library items from multiple debrid services into a unified view.
 * Fetches from all services in parallel and merges results into ServiceSections.
 * Resolves library files to playable URLs via the matching service's provider.
 */
@Singleton
class DebridLibraryRepository
    /**
     * The wildcard suppression keeps the JVM type as List<IDebridLibraryProvider>, so it matches
     * the injector's binding for the provider list.
     */
    @Inject
    constructor(
        private val libraryProviders: List<@JvmSuppressWildcards IDebridLibraryProvider>,
        private val realDebridRepository: RealDebridRepository,
        private val allDebridRepository: AllDebridRepository,
        private val torBoxRepository: TorBoxRepository,
        private val premiumizeRepository: PremiumizeRepository,
    ) {
        /**
         * Get the full merged library from all authorized debrid services.
         * Emits loading placeholders first, then the loaded sections.
         */
        fun getAllServicesLibrary(): Flow<List<DebridServiceSection>> =
            flow {
                // hasAccount is checked again on each collection, so a service connected or
                // disconnected between collections shows up on the next one. With no accounts, the
                // flow emits two empty lists.
                val authorizedProviders = libraryProviders.filter { it.hasAccount() }
                AppLog.w(TAG, "getAllServicesLibrary: ${authorizedProviders.size} authorized providers: ${authorizedProviders.map { it.serviceName }}")

                // The placeholders have the same order as authorizedProviders, so the UI can show
                // one loading section per service before any network call finishes.
                emit(
                    authorizedProviders.map { provider ->
                        DebridServiceSection(
                            serviceName = provider.serviceName,
                            serviceDisplayName = DebridService.getDisplayName(provider.serviceName),
                            items = emptyList(),
                            isLoading = true,
                        )
                    },
                )

                // coroutineScope returns only once every async child has finished. awaitAll keeps
                // the input order, so sections line up with the placeholders emitted above.
                val sections =
                    coroutineScope {
                        authorizedProviders
                            .map { provider ->
                                async {
                                    // fetchSection turns every non-cancellation error into an
                                    // error section, so one failing service does not make awaitAll
                                    // cancel the other fetches.
                                    fetchSection(provider)
                                }
                            }.awaitAll()
                    }

                // This second and final emission replaces the placeholders, with isLoading false
                // in every section.
                emit(sections)
            }

        private suspend fun fetchSection(
            provider: IDebridLibraryProvider,
        ): DebridServiceSection =
            try {
                // A provider can report failure either as a failed Result or by throwing. Both
                // paths produce the same section shape with the failure message in error.
                val result = provider.getLibraryItems()
                result.fold(
                    onSuccess = { items ->
                        DebridServiceSection(
                            serviceName = provider.serviceName,
                            serviceDisplayName = DebridService.getDisplayName(provider.serviceName),
                            items = items,
                            isLoading = false,
                        )
                    },
                    onFailure = { e ->
                        AppLog.logError(TAG, "Failed to fetch ${provider.provider.displayName} library", e)
                        DebridServiceSection(
                            serviceName = provider.serviceName,
                            serviceDisplayName = DebridService.getDisplayName(provider.serviceName),
                            items = emptyList(),
                            error = e.message,
                            isLoading =
                                false,
                        )
                    },
                )
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation propagating instead of being swallowed by the
                // generic Exception catch below.
                throw e
            } catch (e: Exception) {
                // Exceptions thrown outside the Result, for example by getLibraryItems itself, are
                // logged and turned into an empty error section.
                AppLog.logError(TAG, "Error fetching ${provider.provider.displayName} library", e)
                DebridServiceSection(
                    serviceName = provider.serviceName,
                    serviceDisplayName = DebridService.getDisplayName(provider.serviceName),
                    items = emptyList(),
                    error = e.message,
                    isLoading =
                        false,
                )
            }

        /**
         * Resolve a library file to a playable direct URL via the correct debrid service.
         */
        suspend fun resolveStreamUrl(file: DebridFileItem.File): Result<String> {
            // The first provider whose serviceName matches is used, and hasAccount is not checked
            // here.
            val provider =
                libraryProviders.firstOrNull { it.serviceName == file.serviceName }
                    ?: return Result.failure(Exception("Unknown service: ${file.serviceName}"))
            // The provider's Result, success or failure, is returned unchanged.
            return provider.resolveLibraryFile(file)
        }

        /**
         * Get folder contents for any service.
         */
        suspend fun getFolderContents(
            serviceName: String,
            folder: DebridFileItem.Folder,
        ): Result<List<DebridFileItem>> =
            when (serviceName) {
                "realdebrid" -> {
                    // A folder with this literal id is listed through getDownloadsLibraryItems
                    // rather than as the files of a torrent.
                    if (folder.id == "__rd_downloads__") {
                        realDebridRepository.getDownloadsLibraryItems()
                    } else {
                        // torrentId wins when it is present, otherwise the folder's own id is
                        // passed as the torrent id.
                        val torrentId = folder.torrentId ?: folder.id
                        realDebridRepository.getTorrentFiles(torrentId)
                    }
                }
                "torbox" -> {
                    // If torrentId is present but not numeric, the folder id is tried instead. For
                    // example, torrentId "abc" with id "42" gives 42, while both non-numeric gives
                    // the failure below.
                    val torrentId = folder.torrentId?.toIntOrNull() ?: folder.id.toIntOrNull()
                    if (torrentId != null) {
                        torBoxRepository.getTorrentFilesForLibrary(torrentId)
                    } else {
                        // No repository call is made.
                        Result.failure(Exception("Invalid torrent ID"))
                    }
                }
                "alldebrid" -> {
                    // Same fallback as TorBox, but parsed as Long for AllDebrid magnet ids.
                    val magnetId = folder.torrentId?.toLongOrNull() ?: folder.id.toLongOrNull()
                    if (magnetId != null) {
                        allDebridRepository.getMagnetFilesForLibrary(magnetId)
                    } else {
                        Result.failure(Exception("Invalid magnet ID"))
                    }
                }
                "premiumize" -> {
                    // Premiumize ignores torrentId and browses by the folder id alone.
                    premiumizeRepository.getLibraryItems(folder.id)
                }
                else -> Result.failure(Exception("Unknown service: $serviceName"))
            }

        /**
         * Get authorized service names for UI display.
         */
        suspend fun getAuthorizedServices(): List<String> = libraryProviders.filter { it.hasAccount() }.map { it.serviceName }

        /**
         * Check if user has any connected debrid account.
         */
        suspend fun hasAnyDebridAccount(): Boolean = libraryProviders.any { it.hasAccount() }

        /**
         * Delete a library item (folder or file) from any debrid service.
         */
        suspend fun deleteItem(item: DebridFileItem): Result<Unit> =
            when (item) {
                is DebridFileItem.Folder -> deleteFolder(item)
                is DebridFileItem.File -> deleteFile(item)
            }

        private suspend fun deleteFolder(folder: DebridFileItem.Folder): Result<Unit> {
            // Unlike getFolderContents, the choice between torrentId and id is made before
            // parsing. A present but non-numeric torrentId (for example "abc" with id "42") fails
            // for TorBox and AllDebrid instead of falling back to 42.
            val torrentId = folder.torrentId ?: folder.id
            // Premiumize deletes by folder.id even when torrentId is set.
            return when (folder.serviceName) {
                "realdebrid" -> realDebridRepository.deleteTorrent(torrentId)
                "torbox" -> {
                    // The return leaves deleteFolder at once with the failure, skipping the
                    // repository call.
                    val id = torrentId.toIntOrNull() ?: return Result.failure(Exception("Invalid torrent ID"))
                    torBoxRepository.deleteTorrent(id)
                }
                "alldebrid" -> {
                    val id = torrentId.toLongOrNull() ?: return Result.failure(Exception("Invalid magnet ID"))
                    allDebridRepository.deleteMagnet(id)
                }
                "premiumize" -> premiumizeRepository.deleteFolder(folder.id)
                else -> Result.failure(Exception("Unknown service: ${folder.serviceName}"))
            }
        }

        // For Real-Debrid, TorBox and AllDebrid, the file's torrentId is passed to the same
        // torrent or magnet delete used for folders, so no per-file id is used. Only Premiumize
        // deletes by the file's own id.
        private suspend fun deleteFile(file: DebridFileItem.File): Result<Unit> =
            when (file.serviceName) {
                "realdebrid" -> {
                    // There is no fallback to file.id here, so a file without torrentId cannot be
                    // deleted on these services.
                    val torrentId = file.torrentId ?: return Result.failure(Exception("Cannot delete file: no torrent ID"))
                    realDebridRepository.deleteTorrent(torrentId)
                }
                "torbox" -> {
                    // A missing or non-numeric torrentId gives the same failure message.
                    val id = file.torrentId?.toIntOrNull() ?: return Result.failure(Exception("Cannot delete file: no torrent ID"))
                    torBoxRepository.deleteTorrent(id)
                }
                "alldebrid" -> {
                    val id = file.torrentId?.toLongOrNull() ?: return Result.failure(Exception("Cannot delete file: no magnet ID"))
                    allDebridRepository.deleteMagnet(id)
                }
                "premiumize" -> premiumizeRepository.deleteItem(file.id)
                else -> Result.failure(Exception("Unknown service: ${file.serviceName}"))
            }

        /**
         * Rename a library item. Only Premiumize supports rename — other providers return an error.
         */
        suspend fun renameItem(
            item: DebridFileItem,
            newName: String,
        ): Result<Unit> {
            // This guard runs before the type switch, so no other service's repository is ever
            // called for a rename.
            if (item.serviceName != "premiumize") {
                return Result.failure(UnsupportedOperationException("Rename is only supported on Premiumize"))
            }
            // Folders and files use different Premiumize rename calls, both keyed by the item's
            // id.
            return when (item) {
                is DebridFileItem.Folder -> premiumizeRepository.renameFolder(item.id, newName)
                is DebridFileItem.File -> premiumizeRepository.renameItem(item.id, newName)
            }
        }

        /**
         * Get folder breadcrumb ancestry for navigation.
         * Only Premiumize supports breadcrumbs — other services return a single-level breadcrumb.
         */
        suspend fun getBreadcrumbs(
            serviceName: String,
            folderId: String?,
        ): Result<List<FolderBreadcrumb>> =
            when (serviceName) {
                "premiumize" -> premiumizeRepository.getFolderBreadcrumbs(folderId)
                else -> Result.success(listOf(FolderBreadcrumb(null, "Library")))
            }

        // TAG labels every log line written by this repository.
        companion object {
            private const val TAG = "DebridLibraryRepository"
        }
    }
