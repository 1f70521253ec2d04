/*
 * The JavaScript bridge object the page calls. Each synchronous annotated method blocks its
 * calling thread on a suspend block and returns that block's JSON or Boolean. Batch runs and the
 * two status streams run as coroutines in one IO scope. They talk back by posting scripts to the
 * main thread, where reply and evaluate hand them to the WebView given through setWebView. Each
 * stream keeps its Job, so a new start or a stop cancels the one running.
 */
package app.actions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.mainthread.MainThreadHandler
import com.alsavan.model.DeviceInfo
import core.ActionExecutor
import core.AppScanner
import core.SafetyValidator
import core.SystemMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import shell.ShellManager

/**
 * The object the page calls: one method per feature, each answering in JSON (or true/false); replies
 * and stream payloads reach the page through its onReply and onStatus functions.
 */
class AppService(
    val context: Context,
    val appScanner: AppScanner,
    val actionExecutor: ActionExecutor,
    val systemMonitor: SystemMonitor,
    val shellManager: ShellManager,
    val safetyValidator: SafetyValidator,
) {
    /**
     * encodeDefaults makes properties left at their default values still appear in the JSON.
     */
    val jsonCodec = Json { encodeDefaults = true }

    /**
     * Its messages are marked asynchronous, so synchronization barriers on the main looper do not
     * hold them back.
     */
    val mainHandler: Handler = MainThreadHandler.createAsyncHandler(Looper.getMainLooper())

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope and its other jobs.
     * Dispatchers.IO runs the background work on the IO thread pool.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Null until setWebView is called. Until then, evaluate silently drops every script.
     */
    private var webView: WebView? = null

    private var systemStatsJob: Job? = null

    private var realtimeStatusJob: Job? = null

    fun setWebView(webView: WebView) {
        this.webView = webView
    }

    /**
     * Calls the page's reply function with the JSON, on the main thread.
     */
    fun reply(callbackId: String, json: String) {
        // Posted because callers run on bridge or IO threads, while the WebView must be used on
        // the main thread. JsonPrimitive quotes and escapes the id, while the JSON goes in
        // unchanged: id b1 gives onReply("b1", {...}).
        mainHandler.post { evaluate("onReply(${JsonPrimitive(callbackId)}, $json)") }
    }

    internal fun evaluate(script: String) {
        webView?.evaluateJavascript(script, null)
    }

    /**
     * runBlocking holds the calling thread until the suspend block returns. The unchecked cast
     * hands its result back as the caller's type.
     */
    private fun <T : Any> runSync(block: suspend () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return runBlocking { RunSuspendBlock(block).run() } as T
    }

    /**
     * Bridge methods are called by the page on a WebView background thread, not the main thread,
     * so blocking here does not stall the UI.
     */
    @JavascriptInterface
    fun loadAppList(): String = runSync { LoadAppList(this).run() }

    @JavascriptInterface
    fun loadAppInfo(packageName: String): String = runSync { LoadAppInfo(this, packageName).run() }

    @JavascriptInterface
    fun loadAppIcon(packageName: String): String = runSync { LoadAppIcon(this, packageName).run() }

    @JavascriptInterface
    fun loadActivities(filterJson: String): String = runSync { LoadActivities(this, filterJson).run() }

    @JavascriptInterface
    fun launchActivity(packageName: String, activityName: String): Boolean =
        runSync { LaunchActivity(this, packageName, activityName).run() }

    @JavascriptInterface
    fun clearCache(packageName: String): String = runSync { ClearCacheAction(this, packageName).run() }

    @JavascriptInterface
    fun clearData(packageName: String): String = runSync { ClearDataAction(this, packageName).run() }

    @JavascriptInterface
    fun executeActionByName(actionName: String, packageName: String): String =
        runSync { ExecuteActionByName(this, actionName, packageName).run() }

    /**
     * Runs in the background; progress and the final BatchComplete go to onReply(callbackId, …).
     */
    @JavascriptInterface
    fun runBatchAction(packagesJson: String, callbackId: String, actionName: String) {
        // Returns at once. this@AppService is needed because inside launch, this is the coroutine
        // scope.
        scope.launch { BatchActionRunner(this@AppService, packagesJson, callbackId, actionName).run() }
    }

    /**
     * Encoded directly, without runSync, since deviceInfo is called outside any coroutine.
     */
    @JavascriptInterface
    fun loadDeviceInfo(): String =
        jsonCodec.encodeToString(DeviceInfo.serializer(), systemMonitor.deviceInfo())

    /**
     * Publishes system stats to onStatus(1, …) every intervalMillis, replacing a running stream.
     */
    @JavascriptInterface
    fun startSystemStats(intervalMillis: Int) {
        // Cancelling first keeps at most one stats stream running. The new coroutine passes its
        // own scope as the first argument.
        systemStatsJob?.cancel()
        systemStatsJob = scope.launch { PublishSystemStats(this, this@AppService, intervalMillis).run() }
    }

    @JavascriptInterface
    fun stopSystemStats() {
        // When no stream is running, this does nothing.
        systemStatsJob?.cancel()
        systemStatsJob = null
    }

    /**
     * Publishes CPU and memory use to onStatus(0, …) every intervalMillis, replacing a running
     * stream.
     */
    @JavascriptInterface
    fun startRealtimeStatus(intervalMillis: Int) {
        // Same replacement as the stats stream, but with its own Job, so the two streams start and
        // stop independently.
        realtimeStatusJob?.cancel()
        realtimeStatusJob = scope.launch { PublishRealtimeStatus(this, this@AppService, intervalMillis).run() }
    }

    @JavascriptInterface
    fun stopRealtimeStatus() {
        realtimeStatusJob?.cancel()
        realtimeStatusJob = null
    }
}
