/*
 * Implements many single-method callback interfaces in one object; most methods forward straight
 * to a library or app helper. The int kind, fixed when the object is built, is its only state.
 * Only handle, evaluate, create and getDecoderInfos read it, and all other methods behave the same
 * for every kind. A few methods do the work themselves: mapping a list, shutting down an executor,
 * building a lower-cased name, and a Task continuation that cleans up a queued crash report.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.datatransport.TransportRegistrar;
import com.quadevex.ps.ui.mobile.MobileMainActivity;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

// Several small callbacks in one class; kind selects the variant where a method has more than one.
public final class SwitchingDispatcher
    implements PrimitiveConstructor.PrimitiveConstructionFunction, Id3Decoder.FramePredicate,
        Consumer, LoudnessCodecController.LoudnessParameterUpdateListener, ShapeAppearanceModel.CornerSizeUnaryOperator,
        MediaCodecSelector, ProgressiveMediaExtractor.Factory, NavigationBarView.OnItemReselectedListener, ResultListener,
        ResultSource.Listener, ProviderHandler, Continuation, ListenerSet.Event, TextInputLayout.LengthCounter,
        FailureListener, ComponentCreator, NamingStrategy {

  public final int kind;

  public SwitchingDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public CornerSize apply(CornerSize p0) {
    return MaskableFrameLayout.a(p0);
  }

  public SwitchingDispatcher(Object owner, int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object p0) {
    // A null argument yields null, and an empty list yields an empty ArrayList. Otherwise each
    // entry is mapped in iteration order.
    List p0Typed = (List) p0;
    String tag = ListMappers.TAG;
    if (p0Typed != null) {
      Iterable iterable = (Iterable) p0Typed;
      // The capacity from CollectionSizes.sizeOrDefault, with 10 as its default, only presizes the
      // list; the list still grows if more entries come.
      ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
      for (ListMappers.Entry entry : (Iterable<ListMappers.Entry>) iterable) {
        mapped.add(entry.map());
      }
      return mapped;
    }
    return null;
  }

  private final void noOp(ComponentProvider provider) {}

  @Override
  public void onResult(Object p0) {
    // Only the cast runs, so an argument that is not a Boolean throws ClassCastException.
    Boolean p0Boolean = (Boolean) p0;
  }

  /**
   * Shuts down the executor it is given: tasks already submitted still run, but new ones are
   * rejected.
   */
  @Override
  public void accept(Object p0) {
    ((ExecutorService) p0).shutdown();
  }

  @Override
  public void onFailure(Exception e) {}

  /**
   * Builds a chunked HMAC primitive from the key; a key that is not an HmacKey fails the cast with
   * ClassCastException.
   */
  @Override
  public Object constructPrimitive(Key key) throws GeneralSecurityException {
    return new ChunkedHmacImpl((HmacKey) key);
  }

  @Override
  public int countLength(Editable p0) {
    return TextInputLayout.b(p0);
  }

  @Override
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId p0) {
    return MediaParserExtractorAdapter.a(p0);
  }

  @Override
  public void handle(ComponentProvider provider) {
    switch (kind) {
      // For kind 11 the provider is never touched. Every other kind gets the provider's value and
      // calls load on it, so a value that is not a LazyComponent fails the cast.
      case 11:
        break;
      default:
        ((LazyComponent) provider.get()).load();
        break;
    }
  }

  @Override
  public boolean evaluate(int p0, int p1, int p2, int p3, int p4) {
    switch (kind) {
      // Kind 1 sends the five values to Id3Decoder.a; every other kind sends them to
      // Mp3Extractor.c.
      case 1:
        return Id3Decoder.a(p0, p1, p2, p3, p4);
      default:
        return Mp3Extractor.c(p0, p1, p2, p3, p4);
    }
  }

  // Joins the pattern's two groups with an underscore and lower-cases the result.
  @Override
  public String translate(NamedElement p0) {
    String $0 = p0.getName();

    return SnakeCase.PATTERN.replace("$1_$2", $0).toLowerCase(Locale.ROOT);
  }

  @Override
  public Object create(ComponentLookup p0) {
    // Kind 18 goes to TransportRegistrar.c, kind 19 to TransportRegistrar.b, and any other kind to
    // TransportRegistrar.a.
    switch (kind) {
      case 18:
        return TransportRegistrar.c(p0);
      case 19:
        return TransportRegistrar.b(p0);
      default:
        return TransportRegistrar.a(p0);
    }
  }

  @Override
  public List getDecoderInfos(String p0, boolean p1, boolean p2)
      throws MediaCodecUtil.DecoderQueryException {
    switch (kind) {
      // Kind 5 passes the MIME type and both decoder flags unchanged to
      // MediaCodecUtil.getDecoderInfos; other kinds use MediaCodecSelector.b. Both paths can throw
      // DecoderQueryException.
      case 5:
        return MediaCodecUtil.getDecoderInfos(p0, p1, p2);
      default:
        return MediaCodecSelector.b(p0, p1, p2);
    }
  }

  /**
   * As a ListenerSet event, it is invoked once per listener and reports that the first frame has
   * been rendered.
   */
  @Override
  public void invoke(Object p0) {
    ((Player.Listener) p0).onRenderedFirstFrame();
  }

  @Override
  public Bundle onLoudnessParameterUpdate(Bundle p0) {
    return LoudnessCodecController.LoudnessParameterUpdateListener.d(p0);
  }

  @Override
  public void onNavigationItemReselected(MenuItem item) {
    int $r0 = MobileMainActivity.DEFAULT_INDEX;
  }

  @Override
  public Object then(Task p0) {
    // Continuation for a crash report enqueue task: on success it deletes the report file and
    // returns true, and on failure it logs the task's exception and returns false.
    boolean success = p0.isSuccessful();
    CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
    boolean enqueued;
    if (success) {
      // getResult is read only after isSuccessful is true, since Task.getResult throws on a failed
      // task.
      QueuedReport result = (QueuedReport) p0.getResult();
      File file = result.getReportFile();
      // If the file cannot be deleted, the method only logs a warning, and the report still counts
      // as enqueued.
      if (file.delete()) {
        file.getPath();
      } else {
        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      }
      enqueued = true;
    } else {
      logger.warn("Crashlytics report could not be enqueued to DataTransport", p0.getException());
      enqueued = false;
    }
    // The boolean is autoboxed, so the continuation's result is a Boolean.
    return enqueued;
  }
}
