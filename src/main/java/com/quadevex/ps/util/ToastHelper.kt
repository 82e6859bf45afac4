package com.quadevex.ps.util

object ToastHelper {
    /** A failed [Result] carrying [message], for the user to be shown. */
    @JvmStatic
    fun <T> d(message: String): Result<T> = Result.failure(Exception(message))
}
