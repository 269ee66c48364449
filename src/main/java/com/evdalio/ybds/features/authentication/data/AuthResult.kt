/*
 * Pairs a numeric status with a list of AuthFailDetail entries, possibly empty.
 */
package com.evdalio.ybds.features.authentication.data

import androidx.annotation.Keep

@Keep
data class AuthResult(
    val status: Int,
    val detail: List<AuthFailDetail>
)
