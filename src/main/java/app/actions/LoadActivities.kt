/*
 * Decodes an activity filter from JSON, collects the matching activities on the IO dispatcher and
 * returns them as a JSON list of AppActivities.
 */
package app.actions

import com.alsavan.model.AppActivities
import com.alsavan.model.AppActivityFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Loads the activities matching the given filter; an unreadable filter falls back to the default one.
 */
class LoadActivities(
    private val service: AppService,
    private val filterJson: String,
) {
    suspend fun run(): String {
        // Any decode failure yields the default-constructed filter rather than an error reply.
        val filter = try {
            service.jsonCodec.decodeFromString(
                AppActivityFilter.serializer(),
                filterJson,
            )
        } catch (e: Exception) {
            AppActivityFilter()
        }

        val results = withContext(Dispatchers.IO) {
            service.appScanner.collectActivities(filter)
        }

        // If no activities match, the reply is an empty JSON array.
        return service.jsonCodec.encodeToString(
            ListSerializer(AppActivities.serializer()),
            results,
        )
    }
}
