package com.evdalio.ybds.features.major_assets.data

import androidx.annotation.Keep

/**
 * One page of the master's articles.
 */
@Keep
data class ArticleListResponse(
    val data: List<Article>
)
