/*
 * Repeatedly reads the current system stats, encodes them as SystemStats JSON and posts them to
 * the main handler. It pauses intervalMillis between rounds and stops once the scope is no longer
 * active.
 */
package app.actions

import com.alsavan.model.SystemStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Publish system stats.
 */
class PublishSystemStats(
    private val scope: CoroutineScope,
    private val service: AppService,
    private val intervalMillis: Int,
) {

    suspend fun run() {
        while (true) {
            if (!scope.isActive) {
                break
            }

            val systemStats = service.systemMonitor.currentStats()
            val payload = service.jsonCodec.encodeToString(
                SystemStats.serializer(),
                systemStats,
            )

            service.mainHandler.post(StatusPoster(service, payload, 1))
            // With a non-positive interval, delay returns immediately, so rounds run back to back.
            delay(intervalMillis.toLong())
        }
    }
}
