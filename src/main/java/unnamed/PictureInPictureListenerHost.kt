/*
 * Declares adding and removing consumers for picture-in-picture mode change events.
 */
package unnamed

internal interface PictureInPictureListenerHost {
    fun addOnPictureInPictureModeChangedListener(listener: ValueConsumer<*>)
    fun removeOnPictureInPictureModeChangedListener(listener: ValueConsumer<*>)
}
