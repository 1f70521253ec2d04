package core

import app.types.ActionType
import com.alsavan.model.ActionResult
import shell.ShellManager

/**
 * Runs an action on a package through the root shell, once the validator allows the package.
 */
class ActionExecutor(
    private val shellManager: ShellManager,
    private val safetyValidator: SafetyValidator,
) {

    fun execute(packageName: String, type: ActionType): ActionResult {
        // The check comes before any command is built, so only names the validator allows reach
        // the shell string.
        if (!safetyValidator.canActOn(packageName)) {
            return ActionResult(false, "Refused: $packageName may not be acted on", packageName, type)
        }
        val command = when (type) {
            ActionType.CLEAR_CACHE -> "pm clear --cache-only $packageName"
            ActionType.CLEAR_DATA -> "pm clear $packageName"
        }
        // A refused or failing package yields a false result rather than an exception.
        return shellManager.exec(command).fold(
            onSuccess = {
                val done = if (type == ActionType.CLEAR_CACHE) "Cache cleared" else "Data cleared"
                ActionResult(true, done, packageName, type)
            },
            onFailure = { ActionResult(false, it.message ?: "Failed", packageName, type) },
        )
    }

    /**
     * Runs the action on each package in turn, telling progress (current, total, packageName)
     * after each.
     */
    fun runActions(
        packages: List<String>,
        progress: (Int, Int, String) -> Unit,
        type: ActionType,
    ): List<ActionResult> = packages.mapIndexed { index, packageName ->
        execute(packageName, type).also { progress(index + 1, packages.size, packageName) }
    }
}
