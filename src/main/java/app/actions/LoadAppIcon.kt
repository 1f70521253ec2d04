/*
 * Fetches one app's icon on the IO dispatcher and returns it, together with the package name, as a
 * two-key JSON object.
 */
package app.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Loads an app's icon as Base64.
 */
class LoadAppIcon(
    private val service: AppService,
    private val packageName: String,
) {
    suspend fun run(): String {
        val icon = withContext(Dispatchers.IO) {
            service.appScanner.fetchIcon(packageName)
        }

        // The reply has the form {"packageName": ..., "iconBase64": ...}, with both values as
        // strings.
        return service.jsonCodec.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            mapOf("packageName" to packageName, "iconBase64" to icon),
        )
    }
}
