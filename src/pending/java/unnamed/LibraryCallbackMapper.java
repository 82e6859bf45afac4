/*
 * Holds a library session, a controller, an id string and library params until a LibraryResult
 * arrives. apply forwards all five values to MediaLibrarySession.Callback.a and returns its
 * ErrorPublisher.
 */
package unnamed;

import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

public final class LibraryCallbackMapper
implements AsyncConverter {
    public final MediaSession.ControllerInfo controller;
    public final MediaLibraryService.MediaLibrarySession session;
    public final String id;
    public final MediaLibraryService.LibraryParams params;

    public LibraryCallbackMapper(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo controller, String id, MediaLibraryService.LibraryParams params) {
        this.controller = controller;
        this.session = session;
        this.id = id;
        this.params = params;
    }

    @Override
    public final ErrorPublisher apply(Object object) {
        // The incoming object must be a LibraryResult, or a ClassCastException is thrown first.
        // Note that the call passes controller before session, the reverse of the constructor's
        // order.
        return MediaLibraryService.MediaLibrarySession.Callback.a(this.controller, this.session, this.id, this.params, (LibraryResult)object);
    }
}
