package com.evdalio.ybds.main.home.task.bean

import androidx.annotation.Keep

/**
 * A task of the second task centre; status 1 means it is done.
 */
@Keep
data class TaskBean(
    val name: String = "",
    val describe: String = "",
    val status: Int = 0
)
