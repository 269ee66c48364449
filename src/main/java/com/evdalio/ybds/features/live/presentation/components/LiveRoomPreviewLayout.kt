/*
 * Inflates the preview form into this view and turns its clicks into calls on one Listener. Until
 * setListener is called every tap is ignored. Start-live passes the typed title and an audio
 * quality read from the radios. The cover picker runs on the Activity found by unwrapping the
 * context, and every attach to a window asks the listener for permissions.
 */
package com.evdalio.ybds.features.live.presentation.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.evdalio.ybds.databinding.LiveRoomPreviewBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import imageloader.GlideEngine

/**
 * 开播准备页：标题、封面、音质，以及开播、翻转、美颜、服务、关闭按钮。
 * The cover is picked here for the hosting activity with request code 1 (LiveActivity uploads it).
 */
class LiveRoomPreviewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onClose()
        fun onStartLive(roomName: String, roomType: Int)
        fun onSwitchCamera()
        fun onBeautyPanel()
        fun onServicePanel()
        fun requestLivePermissions()
    }

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout.
     */
    private val binding = LiveRoomPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: Listener? = null

    init {
        // Each call uses ?. on listener, so taps before setListener do nothing.
        binding.imageView.setOnClickListener { listener?.onClose() }
        binding.firstButton.setOnClickListener { listener?.onSwitchCamera() }
        binding.secondButton.setOnClickListener { listener?.onBeautyPanel() }
        binding.thirdButton.setOnClickListener { listener?.onServicePanel() }
        // Audio quality: standard is 2, music is 3.
        binding.fourthButton.setOnClickListener {
            // Only a checked secondRadio selects music (3); any other state, including no radio
            // checked, gives standard (2).
            val roomType = if (binding.secondRadio.isChecked) AUDIO_QUALITY_MUSIC else AUDIO_QUALITY_STANDARD
            listener?.onStartLive(binding.editText.text.toString(), roomType)
        }
        binding.avatarImage.setOnClickListener { pickCover() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setRoomTitle(title: String) {
        binding.editText.setText(title)
    }

    fun setCover(url: String?) {
        // Null or empty urls leave the image already shown.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(binding.avatarImage)
        }
    }

    /** The camera preview needs the live permissions, so they are asked for once this is shown. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, not only the first; if no listener is set yet, nothing is
        // asked.
        listener?.requestLivePermissions()
    }

    private fun pickCover() {
        // If no Activity is found in the context chain, the tap does nothing.
        val activity = findActivity() ?: return
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(REQUEST_CODE_COVER)
    }

    private fun findActivity(): Activity? {
        var current = context
        // Follows baseContext links until an Activity appears. Reaching a context that is not a
        // ContextWrapper ends the search with null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        const val REQUEST_CODE_COVER = 1
        const val AUDIO_QUALITY_STANDARD = 2
        const val AUDIO_QUALITY_MUSIC = 3
    }
}
