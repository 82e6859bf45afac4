/*
 * Holds shared file-walking settings: one option that does not follow links, and one set that
 * follows them.
 */
package unnamed

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

private val noFollowLinkOption: LinkOption = LinkOption.NOFOLLOW_LINKS

private val followLinksVisitOption: Set<FileVisitOption> = setOf(FileVisitOption.FOLLOW_LINKS)
