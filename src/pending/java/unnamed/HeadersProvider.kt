/*
 * Declares one read-only headers property of type LookupService.
 */
package unnamed

interface HeadersProvider {
    val headers: LookupService
}
