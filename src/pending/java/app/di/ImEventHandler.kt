package app.di

import app.user.TokenCache
import app.user.UserManager
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import routing.Router

class ImEventHandler : IMEventListener() {
    /**
     * User data and token are cleared before navigating, so the login screen opens signed out.
     */
    override fun onForceOffline() {
        super.onForceOffline()
        UserManager.instance().masterData = null
        TokenCache.instance().clearToken()
        UserManager.instance().logout()

        Router.getInstance().build("/login/LoginActivity").navigation()
    }

    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        UserManager.instance().timeLiveData.postValue(totalUnreadCount)
    }
}
