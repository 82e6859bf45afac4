/*
 * Bridges a metadata retrieval task's prepared and failure callbacks to static handlers on the
 * owning MetadataRetrieverInternal.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class RetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener, MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    public final MetadataRetrieverInternal metadataRetriever;

    public RetrievalListener(MetadataRetrieverInternal metadataRetriever) {
      super();
      this.metadataRetriever = metadataRetriever;
    }

    /**
     * Failures go to helper b with the exception, and successful preparation goes to helper a with
     * the track groups and timeline.
     */
    @Override
    public void onFailure(Exception e) {
      MetadataRetrieverInternal.b(this.metadataRetriever, e);
    }

    @Override
    public void onPrepared(TrackGroupArray trackGroups, Timeline timeline) {
      MetadataRetrieverInternal.a(this.metadataRetriever, trackGroups, timeline);
    }
}
