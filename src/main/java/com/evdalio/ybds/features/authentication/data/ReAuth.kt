/*
 * Wrapper whose single auth field holds a ReAuthDetail record.
 */
package com.evdalio.ybds.features.authentication.data

import androidx.annotation.Keep

@Keep
data class ReAuth(
    val auth: ReAuthDetail
)
