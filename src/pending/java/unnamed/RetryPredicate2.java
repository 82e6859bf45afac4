/*
 * Three-argument function whose arity field picks one of three behaviors. Case 0 takes a file item
 * and two ints and returns UnitValue.INSTANCE. Case 1 decides whether to retry after an exception.
 * Any other value decides whether to retry after a response. Each case casts its arguments and
 * checks them for null, so wrong types or nulls fail before any decision is returned.
 */
package unnamed;

import com.quadevex.ps.data.model.debrid.DebridFileItem;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

public final class RetryPredicate2 implements Function3 {
    public final int arity;

    public RetryPredicate2(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.arity) {
            case 0:
                DebridFileItem item = (DebridFileItem) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "<unused var>");
                return UnitValue.INSTANCE;
            case 1:
                RetryContext retryContext = (RetryContext) obj;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj2;
                Throwable cause = (Throwable) obj3;
                Intrinsics.checkNotNullParameter(retryContext, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNullParameter(httpRequestBuilder, "<unused var>");
                Intrinsics.checkNotNullParameter(cause, "cause");
                PluginLogger logger = RequestTimeouts.LOGGER;
                // The three timeout types are tested on the unwrapped root cause, while
                // CancellationException is tested on cause as given.
                Throwable rootCause = ExceptionsKt.unwrap(cause);
                // Returns true, meaning retry, unless one of the four checks matches. For example,
                // a SocketTimeoutException root cause gives false.
                return Boolean.valueOf((!(rootCause instanceof RequestTimeoutException) && !(rootCause instanceof ConnectionTimeoutException) && !(rootCause instanceof SocketTimeoutException) && !(cause instanceof CancellationException)) ? true : false);
            default:
                RetryContext retryContext2 = (RetryContext) obj;
                HttpRequestData requestData = (HttpRequestData) obj2;
                HttpResponseBase httpResponseBase = (HttpResponseBase) obj3;
                Intrinsics.checkNotNullParameter(retryContext2, "$this$retryIf");
                Intrinsics.checkNotNullParameter(requestData, "<unused var>");
                Intrinsics.checkNotNullParameter(httpResponseBase, "response");
                int status = httpResponseBase.getStatus().value;
                // True only for statuses 500 through 599. For example, 503 gives true, while 499
                // and 600 both give false.
                return Boolean.valueOf((500 > status || status >= 600) ? false : true);
        }
    }
}
