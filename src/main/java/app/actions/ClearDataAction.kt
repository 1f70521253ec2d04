package app.actions

import com.alsavan.model.ActionResult
import app.types.ActionType

/**
 * Clears the app's data and drops the cached app list on success.
 */
class ClearDataAction(
    private val service: AppService,
    private val packageName: String,
) {
    suspend fun run(): String {
        val result = service.actionExecutor.execute(packageName, ActionType.CLEAR_DATA)

        // Only a successful clear drops the cached app list, so a failed clear leaves it in place.
        if (result.success) {
            service.appScanner.invalidateCache()
        }

        return service.jsonCodec.encodeToString(
            ActionResult.serializer(),
            result,
        )
    }
}
