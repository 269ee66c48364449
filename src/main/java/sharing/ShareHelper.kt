package sharing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evdalio.ybds.share.ShareModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import util.CommonUtils

/**
 * Shares shareInfo as a web page through WeChat, to a chat or to Moments. The model's image, once
 * loaded, is the thumbnail; the page is shared without one if it cannot be loaded. The QQ client
 * for a share to QQ is mTencent.
 */
class ShareHelper(val context: Activity, private val model: ShareModel?) {

    /**
     * What is shared; only a helper made with a model has it.
     */
    val shareInfo: ShareModel
        get() = model!!

    val mTencent: Lazy<Tencent?> = lazy { Tencent.createInstance(CommonUtils.getConfigValue("QQ_APP_ID"), context) }

    private val api: IWXAPI by lazy {
        val appId = CommonUtils.getConfigValue("WX_APP_ID")
        WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }
    }

    /**
     * timeline true shares to Moments, false to a chat. Nothing is shared without a model.
     */
    fun shareWeb(timeline: Boolean) {
        val model = model ?: return
        Glide.with(context).asBitmap().load(model.images).into(object : CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                send(model, timeline, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                send(model, timeline, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun send(model: ShareModel, timeline: Boolean, thumb: Bitmap?) {
        val message = WXMediaMessage(WXWebpageObject(model.url))
        message.title = model.title
        message.description = model.tips
        if (thumb != null) {
            message.setThumbImage(thumb)
        }
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    companion object {
        /**
         * WeChat keeps thumbnails small; 100 px a side stays well under its size limit.
         */
        private const val THUMB_SIZE = 100
    }
}
