/*
 * Holds a user's profile fields, role, status codes and token, and @Keep stops code shrinking from
 * renaming or removing them.
 */
package com.evdalio.ybds.main.data

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    val address: String,
    val auth_status: Int,
    val avatar: String,
    val birthday: String,
    val like_color: String,
    val nickname: String,
    val occupation: String,
    val reg_time: Int,
    val role: Int,
    val status: Int,
    val tel: String,
    val token: String,
    val user_id: Int
)
