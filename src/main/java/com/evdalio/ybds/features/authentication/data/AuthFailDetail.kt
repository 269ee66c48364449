/*
 * Read-only record bundling an icon, a title, a numeric status and info lines.
 */
package com.evdalio.ybds.features.authentication.data

import androidx.annotation.Keep

@Keep
data class AuthFailDetail(
    val icon: String,
    val title: String,
    val status: Int,
    val info: List<String>
)
