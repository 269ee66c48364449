/*
 * Describes one banner ad, and @Keep stops code shrinking from renaming its fields.
 */
package com.evdalio.ybds.main.data

import androidx.annotation.Keep

@Keep
data class BannerAds(
    val type: Int,
    val picture: String,
    val url: String,
    val android_url: String
)
