package core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.view.Display
import com.alsavan.model.BatteryStats
import com.alsavan.model.CpuStats
import com.alsavan.model.DeviceInfo
import com.alsavan.model.DisplayStats
import com.alsavan.model.GpuStats
import com.alsavan.model.NetworkStats
import com.alsavan.model.RamStats
import com.alsavan.model.StorageStats
import com.alsavan.model.SystemStats
import com.alsavan.model.WifiStats
import java.io.File

/**
 * Reads the device's state from the standard APIs, /proc and /sys.
 */
class SystemMonitor(private val context: Context) {

    fun currentStats(): SystemStats {
        val coreCount = Runtime.getRuntime().availableProcessors()
        val cpu = CpuStats(
            cpuUsage(),
            readText("/sys/class/thermal/thermal_zone0/temp")?.toFloatOrNull()?.div(1000f),
            coreCount,
            runCatching { cpuCores(coreCount) }.getOrDefault(emptyList()),
        )
        val gpu = GpuStats(
            readText("/sys/class/kgsl/kgsl-3d0/gpu_model") ?: "",
            readText("/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage")?.trimEnd('%', ' ')?.toIntOrNull() ?: -1,
        )
        val memory = ActivityManager.MemoryInfo()
        // !! throws if there is no ActivityManager service.
        context.getSystemService(ActivityManager::class.java)!!.getMemoryInfo(memory)
        val ram = RamStats(memory.totalMem, memory.availMem, usedPercent(memory.totalMem, memory.availMem))
        val statFs = StatFs(Environment.getDataDirectory().path)
        val storage = StorageStats(
            statFs.totalBytes,
            statFs.availableBytes,
            usedPercent(statFs.totalBytes, statFs.availableBytes),
        )
        return SystemStats(cpu, gpu, ram, storage, batteryStats(), networkStats(), displayStats())
    }

    private fun batteryStats(): BatteryStats {
        // The sticky battery broadcast; null before the system has sent one.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val manager = context.getSystemService(BatteryManager::class.java)!!
        // Without the sticky intent, level is -1 and scale is 100, so the percent becomes -1.
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // The platform returns -1 when the time is unknown or the battery is not charging; only
        // positive values are formatted.
        val remaining = manager.computeChargeTimeRemaining()
        // Level 45 of scale 50 gives 90%. Temperature is in tenths of a degree, so 312 gives 31.2.
        // The charge counter goes from µAh to mAh, and Int.MIN_VALUE, meaning unsupported, gives
        // -1.
        return BatteryStats(
            if (level < 0 || scale <= 0) -1 else level * 100 / scale,
            (intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f,
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL,
            healthName(intent?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1),
            intent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Unknown",
            intent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0,
            manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER).let { if (it == Int.MIN_VALUE) -1 else it / 1000 },
            if (remaining > 0) formatDuration(remaining) else "Unknown",
        )
    }

    /**
     * connectionInfo and calculateSignalLevel(rssi, levels) are deprecated.
     */
    @Suppress("DEPRECATION")
    private fun networkStats(): NetworkStats {
        val wifiManager = context.getSystemService(WifiManager::class.java)
        val info = wifiManager?.connectionInfo
        // A networkId of -1 means no network is joined.
        val connected = info != null && info.networkId != -1
        val address = info?.ipAddress ?: 0
        // The signal level runs from 0 to 4 when connected, and is 0 otherwise. Surrounding quotes
        // are stripped from the SSID.
        val wifi = WifiStats(
            info?.linkSpeed ?: 0,
            if (connected) WifiManager.calculateSignalLevel(info!!.rssi, 5) else 0,
            info?.rssi ?: 0,
            info?.ssid?.removeSurrounding("\"") ?: "",
            (0 until 4).joinToString(".") { (address shr (it * 8) and 0xff).toString() },
            connected,
        )
        // These are totals since boot; TrafficStats gives -1 where unsupported.
        return NetworkStats(wifi, TrafficStats.getTotalRxBytes(), TrafficStats.getTotalTxBytes())
    }

    private fun displayStats(): DisplayStats {
        val metrics = context.resources.displayMetrics
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        return DisplayStats(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi, display?.refreshRate ?: 0f)
    }

    /**
     * The device's model, SoC, Android version, time since boot and time spent in deep sleep.
     */
    fun deviceInfo(): DeviceInfo {
        val sinceBoot = SystemClock.elapsedRealtime()
        // elapsedRealtime counts deep sleep and uptimeMillis does not. With 10h since boot and 6h
        // awake, that gives 4h asleep, or 40%.
        val deepSleep = (sinceBoot - SystemClock.uptimeMillis()).coerceAtLeast(0)
        return DeviceInfo(
            Build.MODEL,
            Build.BRAND,
            Build.HARDWARE,
            "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            formatDuration(sinceBoot),
            formatDuration(deepSleep),
            if (sinceBoot > 0) (deepSleep * 100 / sinceBoot).toInt() else 0,
        )
    }

    companion object {
        /**
         * This is shared by every SystemMonitor and is only touched under cpuUsage's lock.
         */
        private var lastCpuTimes: LongArray? = null

        /**
         * Each core's current frequency in kHz; fails when the device does not report one.
         */
        @JvmStatic
        fun cpuCores(count: Int): List<Long> = (0 until count).map { core ->
            File("/sys/devices/system/cpu/cpu$core/cpufreq/scaling_cur_freq").readText().trim().toLong()
        }

        /**
         * CPU use in percent since the previous call (since boot on the first), from /proc/stat.
         */
        @JvmStatic
        @Synchronized
        fun cpuUsage(): Float {
            // The first line is the aggregate cpu row; its label is dropped. On a failed read, 0
            // is returned and the previous sample is kept.
            val times = readText("/proc/stat")?.lineSequence()?.firstOrNull()
                ?.split(Regex("\\s+"))?.drop(1)?.mapNotNull { it.toLongOrNull() }
                ?.toLongArray() ?: return 0f
            // Zeros on the first call make the result cover the time since boot.
            val previous = lastCpuTimes ?: LongArray(times.size)
            lastCpuTimes = times
            // idle and iowait are the fourth and fifth columns.
            val idle = times.idleTime() - previous.idleTime()
            // Previous totals of 1000, with 200 idle, and current totals of 1100, with 230 idle,
            // give (100 - 30) * 100 / 100 = 70%.
            val total = times.sum() - previous.sum()
            return if (total <= 0) 0f else (total - idle) * 100f / total
        }

        /**
         * Memory in use in percent, from /proc/meminfo.
         */
        @JvmStatic
        fun memoryUsage(): Float {
            // Values are in kB, but only their ratio is used. A key that is missing or unparsed
            // counts as 0, and a total of 0 gives 0%.
            val fields = readText("/proc/meminfo")?.lines().orEmpty().associate { line ->
                line.substringBefore(':') to (line.substringAfter(':').trim().substringBefore(' ').toLongOrNull() ?: 0L)
            }
            return usedPercent(fields["MemTotal"] ?: 0L, fields["MemAvailable"] ?: 0L)
        }

        /**
         * Index 3 or 4 counts as 0 when the row is shorter.
         */
        private fun LongArray.idleTime() = getOrElse(3) { 0L } + getOrElse(4) { 0L }

        private fun usedPercent(total: Long, available: Long): Float =
            if (total <= 0) 0f else (total - available) * 100f / total

        /**
         * The text is trimmed. Any failure, such as a missing file or denied access, gives null.
         */
        private fun readText(path: String): String? = runCatching { File(path).readText().trim() }.getOrNull()

        private fun healthName(health: Int): String = when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over voltage"
            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
            else -> "Unknown"
        }

        private fun formatDuration(millis: Long): String {
            // This truncates to whole minutes: 5,400,000 ms gives "1h 30m". Hours are not rolled
            // into days.
            val minutes = millis / 60_000
            return "${minutes / 60}h ${minutes % 60}m"
        }
    }
}
