package unnamed

import android.graphics.Rect

private suspend fun EmitterScope<Rect>.rectFlowStub(): kotlin.Nothing = throw NullPointerException()
