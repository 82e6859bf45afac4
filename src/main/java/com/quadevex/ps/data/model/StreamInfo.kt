package com.quadevex.ps.data.model

/**
 * This is file-private, so other files can declare their own TAG without clashing.
 */
private const val TAG = "StreamInfo"
