/*
 * Sends withdrawal and verification-code requests to the server. The withdrawal outcome is posted
 * to withdrawResult as Success, or as Fail with a message. The verification-code request posts
 * nothing.
 */
package com.evdalio.ybds.wallet.wm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.api.ResultStatus
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean
import app.params.ApiPaths
import http.ApiRequests
import subscribers.ResultSubscriber

class WithDrawViewModel : ViewModel() {

    val banks = MutableLiveData<List<BankBean>>()
    val withdrawResult = MutableLiveData<ResultStatus>()


    /**
     * The amount is sent exactly as the string it was given, with no parsing here, under the key
     * money alongside card_id.
     */
    fun withdraw(price: String, cardId: Int) {
        val par = hashMapOf<String, Any>().apply {
            put("money", price)
            put("card_id", cardId)
        }

        ApiRequests.request(
            ApiPaths.WITHDRAW, par
        ).asParser(LeleApiResultParser.create(String::class.java))
            .subscribe(object : ResultSubscriber<String>() {
                override fun onSuccess(result: String) {
                    withdrawResult.postValue(ResultStatus.Success)
                }

                override fun onError(t: Throwable) {
                    // Falls back to the fixed message when the throwable carries none, so Fail
                    // always has text.
                    withdrawResult.postValue(ResultStatus.Fail(t.message ?: "发起提现请求失败，请稍后再试"))
                }

            })

    }

    /**
     * Asks the server to send a verification code for the withdrawal; no result is shown.
     */
    fun getCaptcha() {
        // Posts an empty parameter map; the reply is parsed as a String and then ignored.
        ApiRequests.post(ApiPaths.SEND_SMS_CODE, hashMapOf<String, Any>())
            .asParser(LeleApiResultParser.create(String::class.java))
            .subscribe(object : ResultSubscriber<String>() {
                override fun onSuccess(result: String) {
                }
            })
    }

}
