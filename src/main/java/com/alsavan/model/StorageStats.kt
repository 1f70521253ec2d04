package com.alsavan.model

import kotlinx.serialization.Serializable

/**
 * Space on the data partition.
 */
@Serializable
data class StorageStats(
    val totalBytes: Long,
    val availableBytes: Long,
    val usedPercent: Float,
)
