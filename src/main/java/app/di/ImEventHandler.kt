package app.di

import app.user.TokenCache
import app.user.UserManager
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import router.DefaultLogSink

class ImEventHandler : IMEventListener() {
    companion object {
        @JvmField
        val instance = ImEventHandler()
    }

    /**
     * User data and token are cleared before navigating, so the login screen opens signed out.
     */
    override fun onForceOffline() {
        super.onForceOffline()
        UserManager.instance().masterData = null
        TokenCache.instance().clearToken()
        UserManager.instance().logout()

        DefaultLogSink.getInstance().build("/login/LoginActivity").navigation()
    }

    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        UserManager.instance().timeLiveData.postValue(totalUnreadCount)
    }
}
