/*
 * Turns a Retrofit response's four pagination headers into one value and derives whether more
 * pages remain and the paging progress.
 */
package com.quadevex.ps.data.model.trakt

import retrofit2.Response

data class TraktPaginationInfo(
    val currentPage: Int,
    val limit: Int,
    val totalPages: Int,
    val totalItems: Int
) {
    /**
     * False on the last page, e.g. page 3 of 3.
     */
    val hasMorePages: Boolean
        get() = currentPage < totalPages
    
    /**
     * Page 2 of 8 gives 0.25; zero total pages gives 1, so an empty result counts as complete.
     */
    val progress: Float
        get() = if (totalPages > 0) currentPage.toFloat() / totalPages else 1f
    
    companion object {
        private const val HEADER_PAGE = "X-Pagination-Page"
        private const val HEADER_LIMIT = "X-Pagination-Limit"
        private const val HEADER_PAGE_COUNT = "X-Pagination-Page-Count"
        private const val HEADER_ITEM_COUNT = "X-Pagination-Item-Count"
        
        fun <T> fromResponse(response: Response<T>): TraktPaginationInfo? {
            val headers = response.headers()
            val currentPage = headers[HEADER_PAGE]?.toIntOrNull()
            val limit = headers[HEADER_LIMIT]?.toIntOrNull()
            val totalPages = headers[HEADER_PAGE_COUNT]?.toIntOrNull()
            val totalItems = headers[HEADER_ITEM_COUNT]?.toIntOrNull()
            
            // Null unless all four headers exist and parse as integers; one missing or non-numeric
            // header discards the others.
            return if (currentPage != null && limit != null && totalPages != null && totalItems != null) {
                TraktPaginationInfo(
                    currentPage = currentPage,
                    limit = limit,
                    totalPages = totalPages,
                    totalItems = totalItems
                )
            } else {
                null
            }
        }
    }
}
