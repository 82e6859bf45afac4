/*
 * One ExtractorsFactory class that stands in for fifteen factories. The extractorId given at
 * construction decides which static method supplies the Extractor array. Each call to
 * createExtractors repeats the same choice and returns that method's array directly.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class SwitchExtractorsFactory implements ExtractorsFactory {
  public final int extractorId;

  public SwitchExtractorsFactory(int extractorId) {
    this.extractorId = extractorId;
  }

  @Override
  public final Extractor[] createExtractors() {
    // Ids 0 to 13 select, in order, Ac3, Ac4, Adts, Amr, ExtractorsFactory itself, Flac, Flv,
    // FragmentedMp4, Matroska, Mp3, Mp4, Ogg, Ps and Ts. Any other id, including negatives and 14
    // or more, uses WavExtractor.
    switch (extractorId) {
      case 0:
        return Ac3Extractor.a();
      case 1:
        return Ac4Extractor.a();
      case 2:
        return AdtsExtractor.a();
      case 3:
        return AmrExtractor.a();
      case 4:
        return ExtractorsFactory.a();
      case 5:
        return FlacExtractor.a();
      case 6:
        return FlvExtractor.a();
      case 7:
        return FragmentedMp4Extractor.b();
      case 8:
        return MatroskaExtractor.b();
      case 9:
        return Mp3Extractor.b();
      case 10:
        return Mp4Extractor.d();
      case 11:
        return OggExtractor.a();
      case 12:
        return PsExtractor.a();
      case 13:
        return TsExtractor.a();
      default:
        return WavExtractor.a();
    }
  }
}
