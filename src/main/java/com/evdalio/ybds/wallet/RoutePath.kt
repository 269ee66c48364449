package com.evdalio.ybds.wallet

/**
 * Router paths the wallet screens open.
 */
object RoutePath {
    const val KEY_WITHDRAW_BANK_ACTIVITY = "/bank/BankA"
}
