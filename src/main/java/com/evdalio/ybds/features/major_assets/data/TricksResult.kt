/*
 * Holds one page of Trick items with paging counters; it is not Parcelable.
 */
package com.evdalio.ybds.features.major_assets.data

import androidx.annotation.Keep

@Keep
data class TricksResult(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<Trick>
)
