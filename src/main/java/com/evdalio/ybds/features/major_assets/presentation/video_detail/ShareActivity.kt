package com.evdalio.ybds.features.major_assets.presentation.video_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.share.ShareModel
import com.evdalio.ybds.view.ShareDialog

/**
 * A see-through screen that only shows the share sheet for one Forecast and closes with it.
 */
class ShareActivity : BaseActivity() {

    companion object {
        /**
         * type names what is shared, for example "video".
         */
        fun start(context: Context, type: String, forecast: Forecast) {
            context.startActivity(
                Intent(context, ShareActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("forecast", forecast)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val forecast = intent.getSerializableExtra("forecast") as Forecast
        val model = ShareModel(
            forecast.url ?: "",
            forecast.name ?: "",
            forecast.description ?: "",
            forecast.image ?: ""
        )
        val dialog = ShareDialog(this, model)
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }
}
