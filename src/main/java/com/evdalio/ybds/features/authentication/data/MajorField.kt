/*
 * Read-only id and title pair; AuthInfo keeps a list of these in be_good_at.
 */
package com.evdalio.ybds.features.authentication.data

import androidx.annotation.Keep

@Keep
data class MajorField(
    val id: Int,
    val title: String
)
