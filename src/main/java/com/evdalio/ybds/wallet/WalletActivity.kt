/*
 * Shows the user's balance from the master data held by UserManager, and routes to the withdraw
 * and withdraw-detail screens. The cashRatio extra this screen receives is passed on unchanged to
 * the withdraw screen, which displays it. Without that extra, the withdraw screen is not opened.
 */
package com.evdalio.ybds.wallet

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivityWalletBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.user.UserManager

@Route(path = "/wallet/walletActivity")
class WalletActivity : BaseActivity() {
    private val binding : ActivityWalletBinding by lazy { ActivityWalletBinding.inflate(layoutInflater, null, false) }

    companion object {
        /**
         * Request code passed when opening the withdraw screen.
         */
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val userInfo = UserManager.SingletonHolder.instance.getMasterData()
        binding.tvBalance.text = userInfo.money

        val cashRatio = intent.getStringExtra("cashRatio")

        binding.btnCommit.setOnClickListener {
            // A null or empty cashRatio extra shows a toast and blocks navigation.
            if (cashRatio.isNullOrEmpty()) {
                "提现设置为空，请联系客服后重试".showToast()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/wallet/WithDraw")
                .withString("cashRatio", cashRatio)
                .navigation(this, defaultCode)
        }
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvDetail.setOnClickListener {
            ARouter.getInstance().build("/wallet/WithDrawDetail")
                .navigation()
        }
    }
}
