package com.quadevex.ps.data.service

/**
 * Result of filter evaluation.
 */
internal data class FilterCheckResult(val passed: Boolean, val reason: String?)
