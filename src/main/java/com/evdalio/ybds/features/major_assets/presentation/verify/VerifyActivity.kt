/*
 * Shows two tabs, a video list and an article list, inside a `ViewPager`. Both fragments get the
 * same "type" argument. The `SegmentTabLayout` and the pager follow each other: a tab tap moves
 * the pager, and a page change selects the tab. The binding is built by hand, checking each
 * required view in turn.
 */
package com.evdalio.ybds.features.major_assets.presentation.verify

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityVerifyBinding
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment

/**
 * 审核展示页
 * */
@Route(path = "/assets/assets_verify")
class VerifyActivity : BaseActivity() {

    /**
     * `id` always holds the view being looked up, so the exception names the first one missing.
     * For example, if `title_bar` is absent, `id` equals `R.id.title_bar` when the throw runs.
     * Later views are never looked up.
     */
    private val binding: ActivityVerifyBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_verify, null, false)
        var id = R.id.btn_back
        val backImage: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.btn_back)
        if (backImage != null) {
            id = R.id.segment_tab_layout
            val segmentTabLayout: SegmentTabLayout? = ViewBindings.findChildViewById(view, R.id.segment_tab_layout)
            if (segmentTabLayout != null) {
                id = R.id.title_bar
                val frameLayout: FrameLayout? = ViewBindings.findChildViewById(view, R.id.title_bar)
                if (frameLayout != null) {
                    id = R.id.viewPager
                    val viewPager: ViewPager? = ViewBindings.findChildViewById(view, R.id.viewPager)
                    if (viewPager != null) {
                        return@lazy ActivityVerifyBinding(view as ConstraintLayout, backImage, segmentTabLayout, frameLayout, viewPager)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        binding.backImage.setOnClickListener {
            finish()
        }
        // List order is page order: index 0 is the video list and index 1 the article list. It
        // must match `mTitles`, because the adapter counts pages from the titles but fetches
        // fragments from this list.
        val mFragments = ArrayList<Fragment>()
        val videoListBundle = Bundle()
        // `VideoListFragment` forwards this string unchanged to `loadVideos`. If it were empty,
        // that fragment would only show a retry toast.
        videoListBundle.putString("type", "0,2")
        mFragments.add(VideoListFragment().apply {
            arguments = videoListBundle
        })
        val articleListBundle = Bundle()
        articleListBundle.putString("type", "0,2")
        mFragments.add(ArticlesListFragment().apply {
            arguments = articleListBundle
        })
        // Two titles give the adapter a count of 2. Adding a title without adding a fragment would
        // make `getItem` fail for the extra page.
        val mTitles = arrayOf("视频", "文章")
        binding.segmentTabLayout.setTabData(mTitles)
        binding.segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Setting `currentItem` fires `onPageSelected`, which writes the same position
                // back to the tab, so the two stay equal without looping.
                binding.viewPager.currentItem = position
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {

            }

        })
        binding.viewPager.adapter =
            VerifyPagerAdapter(mTitles,mFragments, supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step when the user swipes pages instead of tapping
                // tabs.
                binding.segmentTabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }
}
