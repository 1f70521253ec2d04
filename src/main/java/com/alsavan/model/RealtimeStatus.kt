package com.alsavan.model

import kotlinx.serialization.Serializable

/**
 * The realtime stream's payload: each core's current frequency in kHz, and CPU and memory use in
 * percent.
 */
@Serializable
data class RealtimeStatus(
    val cores: List<Long>,
    val usage: Float,
    val memory: Float,
)
