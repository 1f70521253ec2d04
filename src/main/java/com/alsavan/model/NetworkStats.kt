package com.alsavan.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Wi-Fi state and the bytes received and sent since boot.
 */
@Serializable
data class NetworkStats(
    @Serializable(with = WifiStatsSerializer::class)
    val wifi: WifiStats,
    val rxBytes: Long,
    val txBytes: Long,
)

/**
 * WifiStats' own serializer, as the plugin needs an object to name.
 */
object WifiStatsSerializer : KSerializer<WifiStats> by WifiStats.serializer()
