package com.evdalio.ybds.main.home.task.bean

import androidx.annotation.Keep

/**
 * A daily video task; task_end 1 means it is done.
 */
@Keep
data class VideoTask(
    val name: String = "",
    val describe: String = "",
    val task_end: Int = 0
)
