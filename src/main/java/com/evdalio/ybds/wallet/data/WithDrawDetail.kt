/*
 * Holds one withdrawal record as the parser fills it; @Keep keeps the class and its fields from
 * being removed by code shrinking.
 */
package com.evdalio.ybds.wallet.data

import androidx.annotation.Keep

@Keep
data class WithDrawDetail (
    val card_id: Int,
    val order_sn:String,
    val money:Int,
    val add_time:Int,
    val status:Int,
    val card:String,
    val bank:String,
    val check_remark :String
)
