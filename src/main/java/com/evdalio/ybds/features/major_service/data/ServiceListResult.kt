/*
 * Holds one page of service items with its pagination counters.
 */
package com.evdalio.ybds.features.major_service.data

import androidx.annotation.Keep

@Keep
data class ServiceListResult(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<ServiceItem>,
)
