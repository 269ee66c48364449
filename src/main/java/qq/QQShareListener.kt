package qq

import app.util.ToastUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * The outcome of a share handed to QQ, told to the user in a toast.
 */
class QQShareListener : IUiListener {
    override fun onComplete(response: Any?) {
        ToastUtils.show("分享成功")
    }

    override fun onError(error: UiError) {
        ToastUtils.show("分享失败：" + error.errorMessage)
    }

    override fun onCancel() {
        ToastUtils.show("取消分享")
    }
}
