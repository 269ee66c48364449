/*
 * Holds a token string as its single immutable value.
 */
package com.evdalio.base.network

import androidx.annotation.Keep

@Keep
data class TokenBean(val token:String)
