package com.evdalio.ybds.features.major_assets.presentation.video_detail

import java.io.Serializable

/**
 * What the video detail screen hands to ShareActivity: picture, name, description and link.
 */
class Forecast : Serializable {
    var image: String? = null
    var name: String? = null
    var description: String? = null
    var url: String? = null
}
