/*
 * Loads data at a FetchPriority and reports either the data or an Exception through Callback; it
 * also exposes the data class and a DataOrigin.
 */
package unnamed;

public interface ResourceFetcher<T> {

    Class getDataClass();

    void cleanup();

    void cancel();

    void loadData(FetchPriority priority, Callback callback);

    DataOrigin getDataSource();

    interface Callback<T> {
        void onDataReady(Object data);

        void onLoadFailed(Exception exception);
    }

}
