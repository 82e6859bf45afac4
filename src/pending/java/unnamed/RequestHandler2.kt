package unnamed

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class RequestHandler2 {
    /**
     * Both calls start work in a fresh scope on Dispatchers.Default and return at once.
     */
    class Launcher : RequestHandler2() {
        @TargetedMarker2
        @MethodMarker2
        @NotNullMarker
        fun launchRequest(
            @NotNullMarker request: LaunchRequest
        ): ListenableFuture<Unit> {
            // The awaited instance is always null here, so the job fails
            val result = CoroutineScope(Dispatchers.Default).launch { null!! }
            // The future is built from the launched job, so callers see the job's completion or
            // failure, never a value.
            return ResultUtils.toFuture(FutureResolver(result, 0))
        }

        @TargetedMarker2
        @MethodMarker2
        @NotNullMarker
        fun launchSession(
            @NotNullMarker request: LeaveCustomAudience
        ): ListenableFuture<Unit> {
            // The awaited instance is always null here, so the job fails
            val result = CoroutineScope(Dispatchers.Default).launch { null!! }
            return ResultUtils.toFuture(FutureResolver(result, 0))
        }
    }

    @Internal
    class Marker
}
