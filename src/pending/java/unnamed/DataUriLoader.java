package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A loader that loads data based on data URIs.
 *
 * @param <Data> The type of data that can be obtained for the data URI.
 */
public final class DataUriLoader<Model, Data> implements SourceLoader<Model, Data> {

    public final DataDecoder dataDecoder;

    /**
     * Decodes the data portion of a data URI into a specific type of data.
     */
    public interface DataDecoder<Data> {
    }

    /**
     * Factory that produces loaders wrapping a {@link DataUriDecoder}.
     *
     * @param <Model> The type of model the produced loaders handle.
     */
    public static final class DataUriLoaderFactory<Model> implements SourceLoaderFactory<Model, InputStream> {

        public final DataDecoder dataDecoder;

        public DataUriLoaderFactory() {
            // Each factory creates one decoder that all loaders it builds share.
            this.dataDecoder = new DataUriDecoder();
        }

        @Override
        public final SourceLoader build(LoaderRegistry registry) {
            return new DataUriLoader<>(dataDecoder);
        }

    }

    public DataUriLoader(DataDecoder dataDecoder) {
        this.dataDecoder = dataDecoder;
    }

    @Override
    public final boolean canHandle(Model model) {
        // Only models whose string form starts with data:image are accepted; other data URIs are
        // refused.
        return model.toString().startsWith("data:image");
    }

    @Override
    public final SourceLoader.LoadRequest buildLoadData(
            Model model, int width, int height, LoadOptions options) {
        // The cache key wraps the model itself, while the fetcher gets only its string form.
        return new SourceLoader.LoadRequest<>(new ValueKey(model), new DataUriFetcher<>(
                model.toString(), dataDecoder));
    }

    public static final class DataUriFetcher<Data> implements DataProvider<Data> {
        public final String uri;
        public final DataDecoder reader;
        public Object data;

        public DataUriFetcher(String uri, DataDecoder reader) {
            this.uri = uri;
            this.reader = reader;
        }

        @Override
        public final void loadData(LoadPriority priority,
                                   DataProvider.Callback callback) {
            try {
                // The decoder must be a DataUriDecoder. The result is kept so that cleanup can
                // close it.
                data = ((DataUriDecoder) reader).decode(uri);
                callback.onDataReady(data);
            } catch (IllegalArgumentException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public final void cleanup() {
            // The stored data must be an InputStream.
            try {
                ((InputStream) data).close();
            } catch (IOException e) {
                // Close failures are ignored.
            }
        }

        /**
         * Decoding happens synchronously inside loadData, so there is nothing left to cancel.
         */
        @Override
        public final void cancel() {
            // Do nothing.
        }

        @Override
        public final Class getDataClass() {
            // Always InputStream, matching the data type the factory declares.
            return InputStream.class;
        }

        @Override
        public final SourceKind getDataSource() {
            // The data is decoded from the URI string itself, with no network involved.
            return SourceKind.LOCAL;
        }

    }

}
