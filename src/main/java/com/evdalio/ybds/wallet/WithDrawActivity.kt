/*
 * Collects a withdraw amount and a bank card and submits them through WithDrawViewModel. The
 * selected card lives in bankBean, which is set either from the first entry of the fetched bank
 * list or from the card picker's result. Submit refuses to run until bankBean is set. Submitting
 * shows a loading dialog, and the withdrawResult observer hides it again for both success and
 * failure. The money value from MainViewModel's master data is stored in the money field.
 */
package com.evdalio.ybds.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.params.ApiPaths
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdalio.ybds.R
import com.evdalio.ybds.api.ResultStatus
import com.evdalio.ybds.databinding.ActivityWithdrawBinding
import com.evdalio.ybds.main.viewmodel.MainViewModel
import com.evdalio.ybds.view.CustomTitleLayout
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean
import com.evdalio.ybds.wallet.wm.WithDrawViewModel
import http.ApiRequests
import io.reactivex.Observable
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/wallet/WithDraw")
@SuppressLint("SetTextI18n")
class WithDrawActivity : BaseActivity() {
    val binding : ActivityWithdrawBinding by lazy { ActivityWithdrawBinding.inflate(layoutInflater, null, false) }

    private val withDrawViewModel: WithDrawViewModel by lazy {
        ViewModelProvider(this)[WithDrawViewModel::class.java]
    }

    private val mainViewModel : MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    /**
     * Currently chosen card; null until the bank list or the picker supplies one.
     */
    @JvmField var bankBean: BankBean? = null

    @JvmField var money = ""

    companion object {
        const val defaultCode = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 5 matches the one used when the bank picker is opened from contentLayout.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            data?.let {
                val bean = it.getSerializableExtra("bank") as BankBean
                bankBean = bean
                // The label shows the bank and only the last four card characters, e.g. card
                // 12345678 gives "(5678)"; cards of four or fewer characters are shown whole.
                binding.bankText.text = "${bean.bank} (${if (bean.card.length > 4) bean.card.substring(bean.card.length - 4) else bean.card})"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val cashRatio = intent.getStringExtra("cashRatio")
        if (cashRatio != null) {
            // The extra may carry a literal backslash followed by n; each of these two-character
            // sequences becomes a real line break before display.
            val content = if (cashRatio.contains("\\n")) cashRatio.replace("\\n", "\n") else cashRatio
            binding.balanceText.text = content
        }

        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
                ARouter.getInstance().build("/wallet/WithDrawDetail")
                    .withTransition(R.anim.app_anim_slide_full_v, R.anim.app_anim_stay_alpha_250)
                    .navigation()
            }
        })

        binding.contentLayout.setOnClickListener {
            ARouter.getInstance().build(RoutePath.KEY_WITHDRAW_BANK_ACTIVITY)
                .withTransition(R.anim.app_anim_slide_full_v, R.anim.app_anim_stay_alpha_250)
                .navigation(this, 5)
        }
        binding.submitButton.setOnClickListener {
            if (bankBean == null) {
                "请选择银行卡".showToast()
                return@setOnClickListener
            }

            if (binding.amountInput.text.isNullOrEmpty()){
                "请输入提现金额".showToast()
            }else{
                showLoading()
                loadingDialog.messageText.text = "提现中..."
                // The amount is passed to the view model as the raw input text, without any
                // parsing here.
                withDrawViewModel.withdraw(binding.amountInput.text.toString(), bankBean?.id ?: 0)
            }
        }
        binding.secondaryButton.setOnClickListener {
            // A bank list that has not arrived yet (null) counts the same as an empty one.
            val hasBank = withDrawViewModel.banks.value?.isNotEmpty() ?: false

            if (hasBank){
                withDrawViewModel.getCaptcha()
            }else{
                "请先添加银行卡".showToast()
            }
        }

        withDrawViewModel.run {
            // The bank list arrives as a JSON string, and Gson turns it into List<BankBean>.
            // postValue is used so the result can be delivered from any thread. A failed request
            // only prints its stack trace and leaves banks unset.
            ApiRequests.get(ApiPaths.BANK_LIST)
                .asParser(LeleApiResultParser.create(String::class.java))
                .flatMap { Observable.just(Gson().fromJson<List<BankBean>>(it, object : TypeToken<List<BankBean>>() {}.type)) }
                .subscribe({ banks.postValue(it) }, { it.printStackTrace() })
            // Each time a non-empty list is posted, its first bank replaces the current selection,
            // including a card picked earlier.
            banks.observe(this@WithDrawActivity) {
                if (it.isNotEmpty()) {
                    bankBean = it[0]
                    binding.bankText.text = "${it[0].bank} (${it[0].card.substring(it[0].card.length - 4)})"
                }
            }
        }

        mainViewModel.run {
            loadMasterData()
            masterData.observe(this@WithDrawActivity) {
                this@WithDrawActivity.money = it.money
            }
        }

        // Fail carries an optional reason; with a null reason the dialog is still hidden but no
        // toast appears.
        withDrawViewModel.withdrawResult.observe(this) {
            hideLoading()
            when (it) {
                ResultStatus.Success -> {
                    "提现提交成功".showToast()
                }
                is ResultStatus.Fail -> {
                    it.reason?.showToast()
                }
            }
        }
    }
}
