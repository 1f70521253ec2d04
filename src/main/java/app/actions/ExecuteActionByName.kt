/*
 * Runs a single action, chosen by its enum name, on one package and returns the result as JSON. An
 * unknown name returns a fixed failure object without calling the executor. A successful action
 * also drops the app-list cache.
 */
package app.actions

import com.alsavan.model.ActionResult
import app.types.ActionType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ExecuteActionByName(
    private val service: AppService,
    private val actionName: String,
    private val packageName: String,
) {
    suspend fun run(): String {
        // valueOf is case-sensitive, so the name must match the ActionType constant exactly.
        val actionType = try {
            ActionType.valueOf(actionName)
        } catch (e: Exception) {
            return service.jsonCodec.encodeToString(
                JsonObject.serializer(),
                JsonObject(
                    mapOf(
                        "success" to JsonPrimitive(false),
                        "message" to JsonPrimitive("Invalid action"),
                    ),
                ),
            )
        }

        val result = service.actionExecutor.execute(packageName, actionType)

        // A failed action leaves the cache as it was.
        if (result.success) {
            service.appScanner.invalidateCache()
        }

        return service.jsonCodec.encodeToString(
            ActionResult.serializer(),
            result,
        )
    }
}
