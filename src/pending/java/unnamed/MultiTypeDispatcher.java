/*
 * Single class implementing many one-method callback interfaces from Media3, Tink, Firebase
 * components and local types, so one small object can be passed wherever any of them is expected.
 * The int variant set at construction selects the behavior inside the methods that switch on it;
 * the remaining methods ignore it and forward to a fixed helper or library call. The JSON branch
 * builds report model objects field by field from a JsonReader, and one of its cases creates a
 * nested instance with another variant to parse list elements. The variant is the only state an
 * instance holds.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;
import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Set;

public final class MultiTypeDispatcher implements ClosableResource.Callback2, JsonCodec.Source, ValueFactory, FlingTracker.FlingCallback, FlingTracker.FlingListener, FileSystemConfig.Kinds.Provider, PrimitiveConstructor.PrimitiveConstructionFunction, ListenerSet.Event, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, CmcdConfiguration.Factory, ComponentProvider, ConfigProvider, DebugViewProvider, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultGainProvider.FadeProvider {
    /**
     * Values acted on here: 1–5 for JSON report objects, 10 for file attributes, 13–16 for audio
     * output events, 24 for DRM key events, 26 for extractor constructors and 28 for gain. Every
     * other value takes each method's default branch, so one instance behaves differently per
     * interface.
     */
    public final int variant;

    public MultiTypeDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a DRM event dispatcher; variant 24 reports keys removed, and every
        // other variant reports keys restored.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) obj;
        switch (this.variant) {
            case 24:
                dispatcher.drmKeysRemoved();
                return;
            default:
                dispatcher.drmKeysRestored();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        ReportModel report = (ReportModel) obj;
        // Serializes the report with the shared JSON encoder and returns its UTF-8 bytes; an
        // argument that is not a ReportModel fails the cast.
        return JsonCodec.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // The cache key comes straight from a static helper on CacheKeyFactory; the variant plays
        // no part.
        return CacheKeyFactory.d(dataSpec);
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Builds a chunked AES-CMAC computation from the key; the key must be an AesCmacKey,
        // otherwise the cast throws ClassCastException rather than GeneralSecurityException.
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    @Override
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        // The configuration comes from a static helper on the Factory interface, whatever the
        // variant.
        return CmcdConfiguration.Factory.b(mediaItem);
    }

    @Override
    public Object parseFromJson(JsonReader jsonReader) throws IOException {
        // Variants 1 to 5 each read one report object; any other value, including the 6 used for
        // frames, defers to JsonCodec.parse.
        switch (this.variant) {
            case 1:
                {
                    ReportEncoder encoder = JsonCodec.ENCODER;
                    ReportModel.ExitInfo.LibraryInfo.Builder builder = ReportModel.ExitInfo.LibraryInfo.builder();
                    // Reads one JSON object: keys may arrive in any order, unknown keys are
                    // skipped with skipValue, and a repeated key calls its setter again.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        switch (nextName) {
                            case "libraryName":
                                builder.setLibraryName(jsonReader.nextString());
                                continue;
                            case "arch":
                                builder.setArch(jsonReader.nextString());
                                continue;
                            case "buildId":
                                builder.setBuildId(jsonReader.nextString());
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    return builder.build();
                }
            case 2:
                {
                    ReportEncoder encoder = JsonCodec.ENCODER;
                    // Unlike the other cases, this builder is constructed directly as a
                    // FileEntryValue.Builder instead of through a static builder() method.
                    ReportModel.FilesPayload.FileEntry.Builder builder2 = new FileEntryValue.Builder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        // Names other than filename and contents are skipped; filename is tested
                        // first, then contents.
                        if (!nextName2.equals("filename")) {
                            if (!nextName2.equals("contents")) {
                                jsonReader.skipValue();
                                continue;
                            }
                            // contents arrives as Base64 text (flag 2 is Base64.NO_WRAP) and is
                            // stored as the decoded bytes; badly padded input makes decode throw
                            // IllegalArgumentException.
                            builder2.setContents(Base64.decode(jsonReader.nextString(), 2));
                            continue;
                        }
                        builder2.setFilename(jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    return builder2.build();
                }
            case 3:
                {
                    ReportEncoder encoder = JsonCodec.ENCODER;
                    ReportModel.Session.Event.RolloutAssignment.Builder builder3 = ReportModel.Session.Event.RolloutAssignment.builder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName3 = jsonReader.nextName();
                        switch (nextName3) {
                            case "parameterKey":
                                builder3.setParameterKey(jsonReader.nextString());
                                continue;
                            case "templateVersion":
                                // templateVersion is read as a long, so a non-numeric value makes
                                // nextLong throw.
                                builder3.setTemplateVersion(jsonReader.nextLong());
                                continue;
                            case "rolloutVariant":
                                {
                                    ReportModel.Session.Event.RolloutAssignment.RolloutVariant.Builder builder4 = ReportModel.Session.Event.RolloutAssignment.RolloutVariant.builder();
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String nextName4 = jsonReader.nextName();
                                        if (!nextName4.equals("variantId")) {
                                            if (!nextName4.equals("rolloutId")) {
                                                jsonReader.skipValue();
                                                continue;
                                            }
                                            builder4.setRolloutId(jsonReader.nextString());
                                            continue;
                                        }
                                        builder4.setVariantId(jsonReader.nextString());
                                    }
                                    jsonReader.endObject();
                                    builder3.setRolloutVariant(builder4.build());
                                    continue;
                                }
                            case "parameterValue":
                                builder3.setParameterValue(jsonReader.nextString());
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    return builder3.build();
                }
            case 4:
                {
                    ReportEncoder encoder = JsonCodec.ENCODER;
                    ReportModel.Session.Event.Application.Execution.Thread.Builder builder5 = ReportModel.Session.Event.Application.Execution.Thread.builder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName5 = jsonReader.nextName();
                        switch (nextName5) {
                            case "frames":
                                // Each frame is parsed by a new instance with variant 6, which
                                // takes the default branch of this method and so defers to
                                // JsonCodec.parse.
                                builder5.setFrames(JsonCodec.parseList(jsonReader, new MultiTypeDispatcher(6)));
                                continue;
                            case "name":
                                builder5.setName(jsonReader.nextString());
                                continue;
                            case "importance":
                                builder5.setImportance(jsonReader.nextInt());
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    return builder5.build();
                }
            case 5:
                {
                    ReportEncoder encoder = JsonCodec.ENCODER;
                    ReportModel.Session.Event.Application.Execution.BinaryImage.Builder builder6 = ReportModel.Session.Event.Application.Execution.BinaryImage.builder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName6 = jsonReader.nextName();
                        switch (nextName6) {
                            case "name":
                                builder6.setName(jsonReader.nextString());
                                continue;
                            case "size":
                                // size and baseAddress are read as longs, so values beyond int
                                // range still fit.
                                builder6.setSize(jsonReader.nextLong());
                                continue;
                            case "uuid":
                                {
                                    // uuid arrives Base64-encoded; the decoded bytes become the
                                    // stored string through ReportModel.CHARSET.
                                    byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);
                                    builder6.setUuid(new String(uuidBytes, ReportModel.CHARSET));
                                    continue;
                                }
                            case "baseAddress":
                                builder6.setBaseAddress(jsonReader.nextLong());
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    return builder6.build();
                }
            default:
                return JsonCodec.parse(jsonReader);
        }
    }

    @Override
    public Object create(ServiceLocator serviceLocator) {
        // Collects every registered TitlePair instance; the provider receives this set together
        // with the one shared factory.
        Set set = serviceLocator.getAllInstances(TitlePair.class);
        // Lazily creates the shared factory once, guarded by the class lock.
        SharedFactory factory = SharedFactory.instance;
        if (factory == null) {
            synchronized (SharedFactory.class) {
                // Re-reading inside the lock keeps two threads that both saw null from each
                // creating their own factory.
                factory = SharedFactory.instance;
                if (factory == null) {
                    factory = new SharedFactory();
                    SharedFactory.instance = factory;
                }
            }
        }
        return new TitlePairsProvider(set, factory);
    }

    @Override
    public FileAttribute get() throws IOException {
        switch (this.variant) {
            case 10:
                {
                    FileSystemConfig.Kinds.Provider provider = FileSystemConfig.Kinds.defaultProvider;
                    // Variant 10 yields owner-only read and write (rw-------, mode 600) for files
                    // created with this attribute.
                    return PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"));
                }
            default:
                {
                    FileSystemConfig.Kinds.Provider provider = FileSystemConfig.Kinds.defaultProvider;
                    // Every other variant fails with an IOException naming the default file
                    // system.
                    throw new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
                }
        }
    }

    @Override
    public Constructor getConstructor() {
        // Variant 26 takes the constructor from one static helper on DefaultExtractorsFactory;
        // every other variant takes it from another.
        switch (this.variant) {
            case 26:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int v, int v2) {
        // Passes both ints unchanged to a static helper on DebugViewProvider; the variant is not
        // read.
        return DebugViewProvider.c(v, v2);
    }

    @Override
    public float getGainFactorAt(long j, long j2) {
        // Variant 28 uses one static helper on DefaultGainProvider and every other variant uses
        // another; both receive the two longs unchanged.
        switch (this.variant) {
            case 28:
                return DefaultGainProvider.d(j, j2);
            default:
                return DefaultGainProvider.c(j, j2);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Variants 13 to 16 need an AudioOutput.Listener and fire one event each; any other
        // variant needs an AudioOutputProvider.Listener, so the wrong listener type throws
        // ClassCastException.
        switch (this.variant) {
            case 13:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 14:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 15:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 16:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    @Override
    public Format merge(Format format, Format format2) {
        // Merging goes to a static helper on ManifestFormatMerger, with the two formats passed in
        // the order received.
        return BundledChunkExtractor.ManifestFormatMerger.f(format, format2);
    }
}
