/*
 * Answers the app list, activity list and icon queries from the PackageManager. scanApps builds
 * sorted AppInfo entries once and keeps them until invalidateCache clears them. collectActivities
 * filters that list and queries each remaining package's declared activities and launch intent.
 * fetchIcon draws an app's icon into a bitmap and returns it as Base64 PNG text.
 */
package core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import com.alsavan.model.AppActivities
import com.alsavan.model.AppActivityFilter
import com.alsavan.model.AppInfo
import java.io.ByteArrayOutputStream
import shell.ShellManager
import com.alsavan.model.ActivityInfo as ActivityEntry

/**
 * Reads the installed apps, their activities and icons from the PackageManager.
 */
class AppScanner(
    private val context: Context,
    private val shellManager: ShellManager,
) {
    /**
     * Volatile, so a list stored by one thread is seen by the others. Null means the list must be
     * loaded again.
     */
    @Volatile
    private var cachedApps: List<AppInfo>? = null

    /**
     * The installed apps by name, kept until invalidateCache.
     */
    fun scanApps(): List<AppInfo> = cachedApps ?: loadApps().also { cachedApps = it }

    fun invalidateCache() {
        cachedApps = null
    }

    private fun loadApps(): List<AppInfo> {
        val pm = context.packageManager
        // A null versionName becomes an empty string. The sort key is lowercased, so case does not
        // affect the order.
        return pm.getInstalledApplications(0).map { app ->
            AppInfo(
                packageName = app.packageName,
                appName = pm.getApplicationLabel(app).toString(),
                versionName = pm.getPackageInfo(app.packageName, 0).versionName ?: "",
                isSystem = app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                isEnabled = app.enabled,
            )
        }.sortedBy { it.appName.lowercase() }
    }

    /**
     * One entry per app with activities, by type (all, user, system) and by search, which matches
     * the app name, the package or an activity name, ignoring case.
     */
    fun collectActivities(filter: AppActivityFilter): List<AppActivities> {
        val pm = context.packageManager
        // Trimmed and lowercased once: " NOTES " becomes notes, which then matches Notes.
        val search = filter.search.trim().lowercase()
        return scanApps().filter {
            // Any type other than user or system, including an empty one, keeps every app.
            when (filter.type) {
                "user" -> !it.isSystem
                "system" -> it.isSystem
                else -> true
            }
        }.mapNotNull { app ->
            val declared = pm.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
            // Class name of the launch intent's activity, or null when the app has none. It is
            // used to flag the launcher entry.
            val launcher = pm.getLaunchIntentForPackage(app.packageName)?.component?.className
            // When the app name or package matches, all of its activities are kept. Otherwise only
            // activities whose names contain the search are kept.
            val appMatches = search.isEmpty() || app.appName.lowercase().contains(search) ||
                app.packageName.lowercase().contains(search)
            // PackageInfo.activities is null for a package that declares none, hence orEmpty.
            val activities = declared.orEmpty()
                .filter { appMatches || it.name.lowercase().contains(search) }
                .map { ActivityEntry(it.name, it.exported, it.exported, it.name == launcher) }
            // Apps left with no activities are dropped from the result.
            if (activities.isEmpty()) null
            else AppActivities(app.packageName, app.appName, null, app.isSystem, activities)
        }
    }

    /**
     * The app's icon as a Base64 PNG, or "" when it cannot be loaded.
     */
    fun fetchIcon(packageName: String): String {
        val pm = context.packageManager
        val drawable = try {
            pm.getApplicationInfo(packageName, 0).loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        }
        // Intrinsic sizes are -1 for drawables that have none, and createBitmap rejects sizes
        // below 1, so each dimension falls back to 1.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
    }
}
