/*
 * Declares an empty SubtitleDefaults class with no members or behavior.
 */
package com.quadevex.ps.data.subtitle

class SubtitleDefaults
