/*
 * Shows a video detail screen. The back button finishes the activity. When the launching intent
 * carries a "video" Parcelable, the activity adds a VideoDetailFragment with that same video as
 * its argument and wires the share button. If the intent has no video, the container stays empty
 * and the share button does nothing.
 */
package com.evdalio.ybds.features.major_assets.presentation.video_detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityVideoDetailBinding
import com.evdalio.ybds.features.major_assets.data.Video

@Route(path = "/assets/video_detail")
class VideoDetailActivity: BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val bindingLazy = lazy { ActivityVideoDetailBinding.inflate(layoutInflater) }

    val binding: ActivityVideoDetailBinding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backImage.setOnClickListener {
            finish()
        }
        val video = intent.getParcelableExtra<Video?>("video")
        if (video != null) {
            val transaction = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putParcelable("video", video)
            val fragment = VideoDetailFragment()
            fragment.setArguments(bundle)
            // Because the commit runs immediately, the fragment exists before onCreate returns,
            // and it does not throw if state has already been saved.
            transaction.add(R.id.videoContainer, fragment).commitNowAllowingStateLoss()
            binding.shareImage.setOnClickListener {
                // Shares the video from the intent, not the one the fragment fetches: the master
                // avatar becomes the image, abstracts fills both name and description, and
                // video_url becomes the url.
                val forecast = Forecast()
                forecast.image = video.masterInfo.master_avatar
                forecast.name = video.abstracts
                forecast.description = video.abstracts
                forecast.url = video.video_url
                ShareActivity.start(this@VideoDetailActivity, "video", forecast)
            }
        }
    }
}
