package app.actions

/**
 * Starts an activity through the shell.
 */
class LaunchActivity(
    private val service: AppService,
    private val packageName: String,
    private val activityName: String,
) {
    suspend fun run(): Boolean {
        // Only plain component names may reach the shell command
        if (!COMPONENT_NAME.matches(packageName) || !COMPONENT_NAME.matches(activityName)) {
            return false
        }
        val exec = service.shellManager.exec("am start -n '${packageName}/$activityName'")
        // Success means only that the shell call did not fail, not that the activity started.
        return !exec.isFailure
    }

    private companion object {
        val COMPONENT_NAME = Regex("[A-Za-z0-9_.\\$]+")
    }
}
