/*
 * Looks up one app by package name in a full app scan and returns it as JSON.
 */
package app.actions

import com.alsavan.model.AppInfo

/**
 * @see AppScanner.scanApps
 */
class LoadAppInfo(
    private val service: AppService,
    private val packageName: String,
) {
    /**
     * Loads detailed information for a specific app.
     */
    suspend fun run(): String {
        val apps = service.appScanner.scanApps()
        val info = apps.firstOrNull { it.packageName == packageName }

        // Only the first match is used. If nothing matches, the reply is the empty object "{}"
        // rather than an error.
        return if (info != null) {
            service.jsonCodec.encodeToString(AppInfo.serializer(), info)
        } else {
            "{}"
        }
    }
}
