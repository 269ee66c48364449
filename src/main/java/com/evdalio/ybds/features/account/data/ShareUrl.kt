/*
 * Pairs a share URL with an inviter code; field names are kept from shrinking.
 */
package com.evdalio.ybds.features.account.data

import androidx.annotation.Keep

@Keep
data class ShareUrl(
    val url: String,
    val inviter_code: String
)
