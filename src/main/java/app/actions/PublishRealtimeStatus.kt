/*
 * Loops while its scope is active, sampling per-core CPU data, overall CPU usage and memory. Each
 * sample is encoded as RealtimeStatus JSON and posted to the main handler, followed by a pause of
 * intervalMillis.
 */
package app.actions

import com.alsavan.model.RealtimeStatus
import core.SystemMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Publish realtime status (CPU + memory).
 */
class PublishRealtimeStatus(
    private val scope: CoroutineScope,
    private val service: AppService,
    private val intervalMillis: Int,
) {

    suspend fun run() {
        while (true) {
            if (!scope.isActive) {
                break
            }

            // If the per-core read throws, an empty core list is sent instead and the loop keeps
            // going. Only this read is guarded here.
            val cores = try {
                SystemMonitor.cpuCores(Runtime.getRuntime().availableProcessors())
            } catch (e: Exception) { emptyList() }

            val usage = SystemMonitor.cpuUsage()
            val memory = SystemMonitor.memoryUsage()

            val payload = service.jsonCodec.encodeToString(
                RealtimeStatus.serializer(),
                RealtimeStatus(cores, usage, memory),
            )

            // Posting hands the payload to the main thread without waiting for it to be delivered.
            service.mainHandler.post(StatusPoster(service, payload, 0))
            delay(intervalMillis.toLong())
        }
    }
}
