package unnamed

internal class SetOverrideAction(
    private val owner: ImagePickerDialogFragment,
    private val value: String
) {
    /**
     * Reads tmdbId and imageType from owner when invoked, not at construction.
     */
    suspend operator fun invoke() {
        owner.imageOverrideRepository?.setOverride(owner.tmdbId, owner.imageType, value)
    }
}
