/*
 * Drives an SMS-code login screen. onCreate checks for an app update and connects the send-code
 * link to an SMS request and a 60-second countdown. It also connects the login button to
 * LoginClickListener. That listener validates the phone and code, then either submits directly or,
 * if the agreement box is unchecked, shows a consent dialog whose confirm path ticks the box and
 * submits. submitLogin posts the login and hands the reply to the view model, whose loginStatus
 * this activity observes.
 */
package com.evdalio.ybds.features.account.presentation.login

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.observer.LiveDataObserver
import app.observer.LoginSubscriber
import app.main.listeners.UpdateCheckCallback
import app.widget.AlertDialogListener
import rx.AutoDisposeHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.lib.network.parsers.LeleObserver
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.api.CheckUpdateResponse
import com.evdalio.ybds.databinding.ActivityLoginBinding
import com.evdalio.ybds.main.data.LoginResponse
import com.evdalio.ybds.view.AppleStyleAlertDialog
import com.evdalio.ybds.view.CustomTitleLayout
import com.evdalio.ybds.view.LoginAgreementLayout
import com.evdalio.ybds.web.WebViewA
import app.params.ApiPaths
import http.ApiRequests
import app.util.ToastUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity() {

    /**
     * Built on first use by the consent dialog. The text is 39 characters long, and the spans
     * cover indices 26–31 and 33–38 (end exclusive), which are the two bracketed agreement titles.
     */
    private val agreementText by lazy {
        val warn = UserAgreementSpan(this)
        val nick = PrivacyAgreementSpan(this)
        SpannableStringBuilder("为了更好地保障您的合法权益，请您阅读并同意以下协议：【用户协议】和【隐私政策】").apply {
            setSpan(warn, 26, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(nick, 33, 39, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * Counts down 60000 ms in 1000 ms steps. It is cancelled in onDestroy so its callbacks stop
     * touching the binding.
     */
    private val countDownTimer by lazy { SmsCountDownTimer(this, 60 * 1000L, 1000L) }
    /**
     * Read fresh from the input on every access, so the send-code and login paths both see the
     * current number.
     */
    private val phone get() = binding.phoneInput.text.toString().trim()
    /**
     * Time of the last login tap in ms. It starts at 0, so the first tap always passes the
     * 1.5-second check.
     */
    private val guard = Ref.LongRef()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        //检查更新
        val service = ApiRequests.get(ApiPaths.CHECK_UPDATE)
        // The update reply goes to UpdateCheckCallback, and the subscription is disposed with this
        // activity's lifecycle.
        service.asParser(LeleApiResultParser.create(CheckUpdateResponse::class.java))
                .`as`(AutoDisposeHelper.bindLifecycle(this))
                .subscribe(UpdateCheckCallback(this))

        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                finish()
            }
        })
        // The countdown starts right after the request is issued, without waiting for its reply,
        // and the timer keeps this view disabled until it finishes.
        binding.loginText.setOnClickListener {
            ApiRequests.request(ApiPaths.SEND_SMS_CODE, hashMapOf("tel" to phone))
                    .asParser(LeleApiResultParser.create(String::class.java))
                    .`as`(AutoDisposeHelper.bindLifecycle(this))
                    .subscribe(SendCodeCallback())
            countDownTimer.start()
        }
        binding.agreementLayout.setLister(object : LoginAgreementLayout.AgreementListener {
            override fun onAgreementClick() {
                WebViewA.launch(this@LoginActivity, "用户协议", "http://agreement.example/userRule")
            }

            override fun onPrivacyClick() {
                WebViewA.launch(this@LoginActivity, "隐私协议", "http://agreement.example/privacyTeaRules")
            }
        })
        binding.loginBtn.setOnClickListener(LoginClickListener(guard, this))
        // Login results arrive here: submitLogin pushes them through LoginSubscriber into
        // loginStatus.
        viewModel.loginStatus.observe(this, LiveDataObserver(this, 0))
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    class LoginClickListener(private val guard: Ref.LongRef, private val host: LoginActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // The stamp is updated before the check, so every tap, even an ignored one, restarts
            // the window. With taps at 10000, 11000 and 12000 ms, only the first passes.
            val interval = currentTime - guard.element
            guard.element = System.currentTimeMillis()
            //1.5秒内重复点击不处理
            if (interval < 1500L) return
            val code = host.binding.passwordInput.text.toString().trim()
            val phone = host.phone
            if (!ApiRequests.isPhone(phone)) {
                ToastUtils.show("请输入正确的手机号码")
                return
            }
            // Codes of 4 to 6 characters pass, so "12345" goes on and "123" is rejected.
            if (code.length !in 4..6) {
                ToastUtils.show("请输入正确的验证码")
                return
            }
            // A null checkBox counts as unchecked and leads to the dialog.
            if (host.binding.agreementLayout.checkBox?.isChecked == true) {
                submitLogin(host, phone, code)
            } else {
                //弹窗显示用户和隐私协议
                AppleStyleAlertDialog(host, "服务协议与隐私条款", host.agreementText, "不同意", "已阅读并同意",
                        linkMovement = true, listener = LoginDialogCallback(host, phone, code)).show()
            }
        }
    }

    /**
     * The code is sent by SMS; a refused request shows the server's reason.
     */
    class SendCodeCallback : LeleObserver<String>() {
        /**
         * Nothing to do on success, because the countdown was already started by the click
         * handler.
         */
        override fun onSuccess(t: String) {
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            ToastUtils.show(errorMsg)
        }
    }

    class LoginDialogCallback(private val activity: LoginActivity, private val phone: String, private val code: String) : AlertDialogListener {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }

        /**
         * Consent ticks the box so later taps submit directly, then logs in with the phone and
         * code captured at tap time.
         */
        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.binding.agreementLayout.checkBox.isChecked = true
            submitLogin(activity, phone, code)
        }
    }

    companion object {

        /**
         * 提交登录到后台
         */
        fun submitLogin(activity: LoginActivity, phone: String, code: String) {
            activity.showLoading()
            // Insertion order is kept, so parameters are sent in the order they are added.
            val params = LinkedHashMap<String, Any?>()
            params["logn_type"] = "sms" //登录方式：sms|weibo|wechat
            params["tel"] = phone
            params["code"] = code
            params["type"] = 1
            // Only weibo and wechat add open_id, so with the sms type set above neither branch
            // runs.
            when (params["logn_type"]) {
                "weibo" -> params["open_id"] = ""
                "wechat" -> params["open_id"] = ""
            }
            // The parsed reply is held back 500 ms before LoginSubscriber passes it to the view
            // model.
            ApiRequests.post(ApiPaths.LOGIN, params)
                    .asParser(LeleApiResultParser.create(LoginResponse::class.java))
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .subscribe(LoginSubscriber(activity.viewModel))
        }
    }
}
