/*
 * Runs one action over a JSON list of package names and replies to the callback with total,
 * succeeded and failed counts as a BatchComplete. The list is decoded before the action name is
 * checked. If either step fails, an all-zero BatchComplete is sent and no action runs.
 */
package app.actions

import com.alsavan.model.BatchComplete
import app.types.ActionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Runs one action on a JSON list of packages and reports the totals to the callback.
 */
class BatchActionRunner(
    private val service: AppService,
    private val packagesJson: String,
    private val callbackId: String,
    private val actionName: String,
) {
    suspend fun run() {
        val packages = try {
            service.jsonCodec.decodeFromString(
                ListSerializer(String.serializer()),
                packagesJson,
            )
        } catch (e: Exception) {
            service.reply(
                callbackId,
                service.jsonCodec.encodeToString(
                    BatchComplete.serializer(),
                    BatchComplete(0, 0, 0),
                ),
            )
            return
        }

        val actionType = try {
            ActionType.valueOf(actionName)
        } catch (e: Exception) {
            service.reply(
                callbackId,
                service.jsonCodec.encodeToString(
                    BatchComplete.serializer(),
                    BatchComplete(0, 0, 0),
                ),
            )
            return
        }

        var successCount = 0
        var failCount = 0

        val progress = BatchProgress(service, callbackId)

        // The batch runs on the IO dispatcher, and BatchProgress is given the same callbackId.
        // This method continues only once runActions returns its results.
        val results = withContext(Dispatchers.IO) {
            service.actionExecutor.runActions(
                packages,
                progress,
                actionType,
            )
        }

        // Results of true, false and true count as 2 succeeded and 1 failed.
        for (result in results) {
            if (result.success) successCount++ else failCount++
        }

        // The app-list cache is dropped after every batch that gets this far, even if all actions
        // failed.
        service.appScanner.invalidateCache()

        service.reply(
            callbackId,
            service.jsonCodec.encodeToString(
                BatchComplete.serializer(),
                BatchComplete(packages.size, successCount, failCount),
            ),
        )
    }
}
