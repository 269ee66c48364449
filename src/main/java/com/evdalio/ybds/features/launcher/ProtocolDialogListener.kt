/*
 * Handles the protocol dialog's buttons and links for LauncherActivity. Refusing closes the
 * activity, while agreeing records consent, initialises requests and starts the launch.
 */
package com.evdalio.ybds.features.launcher

import androidx.core.content.edit

import com.evdalio.ybds.web.WebViewA

import dialog.BaseDialog
import launch.LaunchRunnable
import launch.LaunchThread
import http.ApiRequests

internal class ProtocolDialogListener(val activity: LauncherActivity) :
    ConcealDialog.ConcealListener {

    override fun onRefuse(baseDialog: BaseDialog) {
        activity.finish()
    }

    override fun onAgree(baseDialog: BaseDialog) {
        baseDialog.dismiss()
        // Uses the same key that LauncherActivity.onResume checks, so later resumes skip the
        // dialog. Because commit is not requested, edit applies the change asynchronously.
        activity.sharedPreferences.edit {
            putBoolean("hasAgreedProtocol", true)
        }
        ApiRequests.initAfterAgreement(activity.application)
        LaunchThread(LaunchRunnable(activity)).start()
    }

    override fun onFirstLinkClick(baseDialog: BaseDialog) {
        WebViewA.launch(activity, "用户协议", "http://web.example/userRule")
    }

    override fun onSecondLinkClick(baseDialog: BaseDialog) {
        WebViewA.launch(activity, "隐私协议", "http://web.example/privacyTeaRules")
    }
}
