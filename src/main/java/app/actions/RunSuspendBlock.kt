package app.actions

/**
 * Runs the wrapped suspend block and returns its result.
 */
class RunSuspendBlock(
  val block: suspend () -> Any
) {
    /**
     * The result is passed through unchanged.
     */
    suspend fun run(): Any {
        return block()
    }
}
