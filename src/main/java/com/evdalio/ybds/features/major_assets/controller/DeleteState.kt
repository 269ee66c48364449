package com.evdalio.ybds.features.major_assets.controller

/**
 * Outcome of deleting one row of an assets list: the adapter position that was deleted, or the
 * reason the server gave for refusing.
 */
sealed class DeleteState {
    data class Success(val position: Int) : DeleteState()
    data class Fail(val reason: String?) : DeleteState()
}
