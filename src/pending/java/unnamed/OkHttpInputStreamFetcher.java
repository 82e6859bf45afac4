/*
 * Fetches a remote image model as an InputStream through OkHttp. loadData builds a request from
 * the model's URL and headers, stores the result callback and enqueues the call with this object
 * as OkHttp's callback. onResponse or onFailure then reports the stream or the error. cancel
 * aborts the in-flight call, and cleanup closes the stream and body and drops the callback.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public class OkHttpInputStreamFetcher implements ResourceFetcher<InputStream>, Callback {
  public final Call.Factory callFactory;
  public final RemoteImageUrl fetchModel;
  public ResourceFetcher.ResultCallback callback;
  public ResponseBody responseBody;
  public SizedInputStream contentStream;
  /**
   * Volatile so the call assigned in loadData is visible to cancel when that runs on another
   * thread.
   */
  public volatile Call call;

  public OkHttpInputStreamFetcher(Call.Factory client, RemoteImageUrl fetchModel) {
    this.callFactory = client;
    this.fetchModel = fetchModel;
  }

  @Override
  public final Class getDataClass() {
    return InputStream.class;
  }

  @Override
  public final void cleanup() {
    // A close failure on the stream is ignored so the body is still closed and the callback still
    // cleared.
    try {
      InputStream localContentStream = this.contentStream;
      if (localContentStream != null) {
        localContentStream.close();
      }
    } catch (IOException e) {
      // no-op
    }

    ResponseBody localResponseBody = responseBody;
    if (localResponseBody != null) {
      localResponseBody.close();
    }
    callback = null;
  }

  @Override
  public final void cancel() {
    Call localCall = call;
    if (localCall != null) {
      localCall.cancel();
    }
  }

  @Override
  public final void loadData(FetchPriority priority, ResourceFetcher.ResultCallback callback) {
    Request.Builder requestBuilder = new Request.Builder().url(fetchModel.toUrlString());
    for (Map.Entry headerEntry : (Set<Map.Entry>) fetchModel.headers.getHeaders()
      .entrySet()) {
      String key = (String) headerEntry.getKey();
      requestBuilder.addHeader(key, (String) headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // Stored before enqueueing so it is already set when OkHttp invokes onResponse or onFailure on
    // its own thread.
    this.callback = callback;

    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  @Override
  public final DataSource2 getDataSource() {
    return DataSource2.REMOTE;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    callback.onLoadFailed(e);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    responseBody = response.body();
    if (response.isSuccessful()) {
      ResponseBody body = responseBody;
      Preconditions2.checkNotNull(
          body, 
          "Argument must not be null"
      );
      long contentLength = body.contentLength();
      contentStream = new SizedInputStream(responseBody.byteStream(), contentLength);
      callback.onDataReady(contentStream);
    } else {
      // Responses outside 200..299 fail with the status message and code, and their body stays in
      // the field for cleanup to close.
      callback.onLoadFailed(new HttpStatusException(response.message(), response.code(), null));
    }
  }
}
