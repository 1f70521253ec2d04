/*
 * Screen size in pixels, density in dpi and refresh rate, as serializable data.
 */
package com.alsavan.model

import kotlinx.serialization.Serializable

@Serializable
data class DisplayStats(
    val widthPixels: Int,
    val heightPixels: Int,
    val densityDpi: Int,
    val refreshRate: Float,
)
