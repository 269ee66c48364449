/*
 * Holds one page of withdrawal records together with the paging counters the server returns.
 */
package com.evdalio.ybds.wallet.data

import androidx.annotation.Keep

@Keep
data class WithDrawList(
    val total:Int,
    val per_page:Int,
    val current_page:Int,
    val last_page:Int,
    val data:ArrayList<WithDrawDetail>
)
