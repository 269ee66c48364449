package com.evdalio.ybds.features.authentication

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the certification wizard: a first submission, or a new one after a refusal, whose OK
 * result (request 102) closes the refusal screen.
 */
object AuthNavigator {

    fun startAuthSubmitActivity(activity: Activity) {
        ARouter.getInstance().build("/Auth/InputInfo").navigation(activity)
    }

    fun startAuth(activity: Activity) {
        ARouter.getInstance().build("/Auth/InputInfo").withBoolean("isReAuth", true).navigation(activity, 102)
    }
}
