package com.alsavan.model

import kotlinx.serialization.Serializable

/**
 * One installed app as the app list shows it.
 */
@Serializable
data class AppInfo(
    val packageName: String,
    val appName: String,
    val versionName: String,
    val isSystem: Boolean,
    val isEnabled: Boolean,
)
