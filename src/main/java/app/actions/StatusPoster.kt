package app.actions

/**
 * Hands a stream payload to the page's status function; tag 0 is realtime status, 1 system stats.
 */
class StatusPoster(
    private val service: AppService,
    private val payload: String,
    private val tag: Int,
) : Runnable {
    /**
     * The payload is inserted unquoted, so it must be a JSON value.
     */
    override fun run() {
        service.evaluate("onStatus($tag, $payload)")
    }
}
