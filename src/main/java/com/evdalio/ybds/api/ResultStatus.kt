package com.evdalio.ybds.api

import androidx.annotation.Keep

/**
 * Fail.reason may be null, so callers must handle a missing message.
 */
@Keep
sealed class ResultStatus {
    @Keep
    object Success: ResultStatus()
    @Keep
    data class Fail(val reason: String?): ResultStatus()
}
