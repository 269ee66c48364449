/*
 * Settings screen registered with ARouter at /set/SetA that wires each row of its lazily inflated
 * binding to an action. The back button uses BackClickListener, and the about row starts
 * AboutActivity with an explicit Intent rather than through the router. Tapping the version text
 * shows a short toast with the version name, and the cache and account rows have empty handlers.
 */
package com.evdalio.ybds.system.set

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.BuildConfig
import com.evdalio.ybds.databinding.ActivitySettingsBinding

import listener.BackClickListener

@Route(path = "/set/SetA")
class SettingsActivity : BaseActivity() {
    val binding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.setCustomClickLister(BackClickListener(this))
        binding.logoutContainer.setOnClickListener(com.luck.picture.lib.camera.a_2(this, 20))
        binding.aboutContainer.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        binding.versionText.setOnClickListener {
            Toast.makeText(this, "版本号：${BuildConfig.VERSION_NAME}", Toast.LENGTH_SHORT).show()
        }

        binding.cacheContainer.setOnClickListener {

        }
        binding.accountContainer.setOnClickListener {

        }

    }

}
