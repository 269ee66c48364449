/*
 * Sets up a looping `VideoView` for the "videoUrl" extra, using the Android `MediaPlayer` factory.
 * The lifecycle drives it: `onStop` pauses, `onRestart` resumes and `onDestroy` releases the same
 * view that `onCreate` configured.
 */
package com.evdalio.ybds.features.major_assets.presentation.verify

import com.evdalio.ybds.R
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivityPreviewVideoBinding
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * Plays the video at "videoUrl" in a loop. An absent or empty "videoUrl" extra makes the activity finish
 * before the player is set up.
 */
@Route(path = "/assets/previewVideo")
class PreviewVideoActivity : BaseActivity() {
    /**
     * Inflated without a parent. If `video_player` is not in the layout, this throws a
     * `NullPointerException` that names the missing resource.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_preview_video, null, false)
        val videoView = ViewBindings.findChildViewById<VideoView>(view, R.id.video_player)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.video_player))
        ActivityPreviewVideoBinding(view as ConstraintLayout, videoView)
    }

    /**
     * Stays empty until `onCreate` reads the extra, and a missing extra also becomes empty.
     */
    private var videoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here, before the URL check, so the later lifecycle calls reach an
        // existing view even when the activity finishes early.
        setContentView(binding.rootLayout)
        val coverUrl = intent?.getStringExtra("coverUrl")
        videoUrl = intent?.getStringExtra("videoUrl")?:""
        if (TextUtils.isEmpty(videoUrl)) {
            finish()
            return
        }
        binding.videoView.setLooping(true)
        // The factory and URL must be set before `start()`, which begins playback.
        binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
        binding.videoView.setUrl(videoUrl)
        binding.videoView.start()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.pause()
    }

    override fun onRestart() {
        super.onRestart()
        // `onRestart` only follows `onStop`, so this resumes exactly what `onStop` paused.
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }
}
