/*
 * Callable that returns the owner repository's device-code request result unchanged.
 */
package unnamed

import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceCodeData

class RequestDeviceCodeCoroutine(private val owner: TorBoxViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Result<TorBoxDeviceCodeData> {
        return owner.torBoxRepository.requestDeviceCode()
    }
}
