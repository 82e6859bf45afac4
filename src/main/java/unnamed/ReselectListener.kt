package unnamed

/** A TV screen told that its own dock button was picked again while it is shown. */
interface ReselectListener {
    fun onReselect()
}
