/*
 * Hosts two ServiceListFragment pages in a tabbed pager, told apart by a type argument of 1 or 0,
 * and opens the add-service screen from the title bar. That screen is started with request code 1,
 * and a RESULT_OK reply for that code makes onActivityResult move the pager to the second page and
 * reload a fragment.
 */
package com.evdalio.ybds.features.major_service

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityMajorServiceListBinding
import com.evdalio.ybds.features.major_service.fragment.ServiceListFragment
import com.evdalio.ybds.view.CustomTitleLayout
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/major_service/list")
class MajorServiceListActivity : BaseActivity() {

    private val binding by lazy { ActivityMajorServiceListBinding.inflate(layoutInflater) }
    /**
     * Lazy creation keeps one instance per page, so reload calls reach the same fragments that
     * were handed to the tab layout.
     */
    private val onShelfFragment by lazy {
        ServiceListFragment().apply { arguments = Bundle().apply { putInt("type", 1) } }
    }
    private val offShelfFragment by lazy {
        ServiceListFragment().apply { arguments = Bundle().apply { putInt("type", 0) } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            binding.viewPager.setCurrentItem(1, true)
            when (binding.viewPager.currentItem) {
                0 -> {
                    onShelfFragment.reload()
                }
                1 -> {
                    offShelfFragment.reload()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
                // Request code 1 must match the check in onActivityResult; otherwise a finished
                // add screen will not trigger a reload.
                ARouter.getInstance().build("/major_service/add")
                    .withTransition(R.anim.push_bottom_in_animation, R.anim.push_keep_animation)
                    .navigation(
                        this@MajorServiceListActivity,
                        1
                    )
            }

        })
        val pages = arrayListOf<Fragment>()
        pages.add(onShelfFragment as ServiceListFragment)
        pages.add(offShelfFragment as ServiceListFragment)
        // Titles pair with pages by position, so the first title labels the type 1 fragment and
        // the second labels type 0.
        binding.tabLayout.setViewPager(
            binding.viewPager,
            arrayOf("上架", "已下架"), this, pages
        )
    }
}
