package com.evdalio.ybds.features.major_assets.data

import androidx.annotation.Keep

/**
 * Result of the article detail request; article_info is null when the server sends none.
 */
@Keep
data class ArticleDetailResponse(
    val article_info: ArticleInfo?
)
