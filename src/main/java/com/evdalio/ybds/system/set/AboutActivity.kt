package com.evdalio.ybds.system.set

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.BuildConfig
import com.evdalio.ybds.databinding.ActivityAboutBinding
import com.evdalio.ybds.view.CustomTitleLayout

@Route(path = "/system/About")
class AboutActivity : BaseActivity() {
    val binding by lazy {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                onBackPressed()
            }
        })
        // For example, version name 1.2 and build type release show as "1.2 - release".
        binding.footerText.text = "${BuildConfig.VERSION_NAME} - ${BuildConfig.BUILD_TYPE}"

        binding.contactText.setOnClickListener {
        }
        binding.copyrightText.setOnClickListener {

        }

        binding.appNameText.setOnClickListener {

        }


    }




}
