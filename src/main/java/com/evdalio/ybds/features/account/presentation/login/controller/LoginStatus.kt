/*
 * Models the outcomes of a login attempt as a closed set, so a `when` over it must cover every
 * case; only AuthPassed and LoginFailed carry data.
 */
package com.evdalio.ybds.features.account.presentation.login.controller

import androidx.annotation.Keep

import com.evdalio.ybds.main.data.LoginResponse

@Keep
sealed class LoginStatus {
    @Keep
    data class AuthPassed(val response: LoginResponse) : LoginStatus()

    @Keep
    object AuthInProgress : LoginStatus()

    @Keep
    object HasNotAuth : LoginStatus()

    @Keep
    object AuthFailed : LoginStatus()

    @Keep
    data class LoginFailed(val reason: String?) : LoginStatus()
}
