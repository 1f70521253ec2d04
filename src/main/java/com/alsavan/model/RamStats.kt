/*
 * Memory size and free amount in bytes, with the used share, as serializable data.
 */
package com.alsavan.model

import kotlinx.serialization.Serializable

@Serializable
data class RamStats(
    val totalBytes: Long,
    val availableBytes: Long,
    val usedPercent: Float,
)
