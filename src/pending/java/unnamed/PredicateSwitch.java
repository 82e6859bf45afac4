/*
 * A single Predicate2 class covering nine different tests, chosen by kind. Each case casts the
 * argument to the type its static method expects and returns that method's boolean unchanged.
 */
package unnamed;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class PredicateSwitch implements Predicate2 {
  public final int kind;

  public PredicateSwitch(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object obj) {
    // Kinds 0 to 7 each pick one method. Any other kind, including negative numbers or 8 and
    // above, falls through to Mp4Extractor.e. An argument of the wrong type for the chosen kind
    // throws ClassCastException.
    switch (kind) {
      case 0:
        return DefaultHlsExtractorFactory.a(
            (HlsTrackMetadataEntry)
                obj);
      case 1:
        return DefaultPreloadManager.k(
            (DefaultPreloadManager.PreloadStatus)
                obj);
      case 2:
        return GaplessInfoHolder.a((CommentFrame) obj);
      case 3:
        return GaplessInfoHolder.b((InternalFrame) obj);
      case 4:
        return HttpDataSource.a((String) obj);
      case 5:
        return Mp3Extractor.a((TextInformationFrame) obj);
      case 6:
        return Mp4Extractor.f((MdtaMetadataEntry) obj);
      case 7:
        return Mp4Extractor.b((MdtaMetadataEntry) obj);
    }
    return Mp4Extractor.e((MdtaMetadataEntry) obj);
  }
}
