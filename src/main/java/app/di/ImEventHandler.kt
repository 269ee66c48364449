/*
 * Handles instant-messaging events through one shared instance. A forced offline clears the cached
 * user data and token, logs out and then opens the login screen. Unread-count changes are
 * forwarded to a LiveData.
 */
package app.di

import app.user.TokenCache
import app.user.UserManager
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.alibaba.android.arouter.launcher.ARouter

class ImEventHandler : IMEventListener() {
    companion object {
        @JvmField
        val instance = ImEventHandler()
    }

    override fun onForceOffline() {
        super.onForceOffline()
        UserManager.instance().masterData = null
        TokenCache.instance().clearToken()
        UserManager.instance().logout()

        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        // postValue can be called from any thread, and observers receive only the latest count.
        UserManager.instance().timeLiveData.postValue(totalUnreadCount)
    }
}
