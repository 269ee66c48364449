package com.evdalio.ybds.main.home.task.bean

import androidx.annotation.Keep

/**
 * Today's tasks, split into video tasks and article tasks.
 */
@Keep
data class DailyTaskDto(
    val videoTaskList: List<VideoTask> = emptyList(),
    val articleTaskList: List<ArticleTask> = emptyList()
)
