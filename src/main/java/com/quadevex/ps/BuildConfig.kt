package com.quadevex.ps

/** Build constants the code reads. */
object BuildConfig {
    /** The Supabase table of the per-user sync row. */
    const val SUPABASE_TABLE = "sync_data"
}
