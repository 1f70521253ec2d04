/*
 * Scans all apps and returns them as one JSON list of AppInfo. An empty scan gives an empty array.
 */
package app.actions

import com.alsavan.model.AppInfo
import kotlinx.serialization.builtins.ListSerializer

/**
 * @see AppScanner.scanApps
 */
class LoadAppList(
    private val service: AppService,
) {
    suspend fun run(): String {
        val apps = service.appScanner.scanApps()

        return service.jsonCodec.encodeToString(ListSerializer(AppInfo.serializer()), apps)
    }
}
