/*
 * Implements PlatformOption without declaring any members of its own.
 */
package unnamed

class PlatformPathsOptions : PlatformOption
