package com.alsavan.model

import kotlinx.serialization.Serializable

/**
 * The GPU as its kernel driver reports it under /sys; "" and -1 where the device has no such file.
 */
@Serializable
data class GpuStats(
    val model: String,
    val usagePercent: Int,
)
