package com.evdalio.ybds.api

import androidx.annotation.Keep

/**
 * Fail.reason may be null, so callers must handle a missing message. code is 200 for Success;
 * message is Fail's reason.
 */
@Keep
sealed class ResultStatus(val code: Int, val message: String?) {
    @Keep
    object Success: ResultStatus(200, null)
    @Keep
    data class Fail(val reason: String?): ResultStatus(0, reason)
}
