package com.evdalio.ybds.features.major_assets.data

import androidx.annotation.Keep

/**
 * The article shown on the detail screen.
 */
@Keep
data class ArticleInfo(
    val article_id: Int,
    val title: String?,
    val content: String?,
    val picture: String?,
    val comment_number: Int,
    val praise_number: Int,
    val praise_state: Int
)
