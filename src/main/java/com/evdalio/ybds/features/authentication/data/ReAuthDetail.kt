/*
 * Read-only record with the same personal, card and skill fields as AuthInfo, plus id, uid,
 * status, fail_field and numeric time and admin values.
 */
package com.evdalio.ybds.features.authentication.data

import androidx.annotation.Keep

/**
 * Here card_type and be_good_at are Strings, but AuthInfo holds an Int and a MajorField list, so
 * copying between them needs a conversion.
 */
@Keep
data class ReAuthDetail(
    val id: Int,
    val uid: Int,
    val name: String,
    val sex: Int,
    val address: String,
    val card_type: String,
    val card_id: String,
    val card_face: String,
    val card_back: String,
    val introduce: String,
    val be_good_at: String,
    val skill_info: String,
    val work_year: Int,
    val certs: ArrayList<String>,
    val phone: String,
    val nickname: String,
    val master_avatar: String,
    val status: Int,
    val fail_field: List<String>,
    val add_time: Int,
    val update_time: Int,
    val examine_time: Int,
    val check_admin: Int,
)
