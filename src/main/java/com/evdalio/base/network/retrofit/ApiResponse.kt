/*
 * Generic response envelope: status, message and code alongside a typed data payload.
 */
package com.evdalio.base.network.retrofit

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(
    val status: Int,
    val message: String,
    val code: Int,
    val data: T
)
