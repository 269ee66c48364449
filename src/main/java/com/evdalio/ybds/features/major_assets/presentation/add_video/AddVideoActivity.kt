/*
 * Lets the user create or edit a video entry by collecting a title, a description, a service
 * choice, a divination choice and a cover image. onCreate reads the launching intent to pick the
 * mode, fills the form when an existing Video is passed, and attaches the click and text
 * listeners. Picker screens report back through onActivityResult, which stores the chosen ids in
 * divinationId and serviceId and relabels the matching views. A newly picked cover is uploaded at
 * once through OssUploader only in edit mode; in create mode it is only kept in coverUri. The
 * @JvmField members compile to public Java fields, so code outside this class can read and write
 * them directly.
 */
package com.evdalio.ybds.features.major_assets.presentation.add_video

import com.evdalio.ybds.R
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cq.ybds.lib.base.BaseActivity
import com.cq.ybds.lib.base.LoadingDialog
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.evdalio.ybds.databinding.ActivityAddVideoBinding
import com.evdalio.ybds.features.major_assets.data.Trick
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.view.CustomTitleLayout

import app.oss.OssUploader
import cache.resource.ActivityResultHelper
import upload.CoverUploadCallback
import http.ApiRequests

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class reference.
 */
@Route(path = "/assets/add_video")
class AddVideoActivity : BaseActivity() {

    /**
     * Request codes that onActivityResult switches on; they must stay distinct from one another so
     * that each result reaches exactly one branch.
     */
    companion object {
        const val REQUEST_CODE_STICKY = 1
        const val REQUEST_CODE_SERVICE = 2
        const val REQUEST_CODE_CHOOSE_COVER = 101
    }

    /**
     * Uri of the cropped cover file, built from the crop path in onActivityResult; it stays null
     * until a cover is picked during this session, even when the entry being edited already has a
     * cover URL.
     */
    @JvmField
    var coverUri: Uri? = null
    /**
     * Inflated on first access, which happens in onCreate through setContentView, so the view tree
     * exists before any listener is attached. missingId always holds the ID currently being looked
     * up, so when a lookup returns null the block exits early and the throw below names that ID;
     * for example, if R.id.submit_button were absent, the message would end with its resource
     * name.
     */
    val binding: ActivityAddVideoBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_add_video, null, false)
        var missingId = R.id.cover_label
        // Binds every required child view; stops at the first one that is missing
        run bind@{
            val labelTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.choose_label
            val labelDesc = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.cover_hint_label
            val labelCover = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.submit_button
            val uploadButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind
            missingId = R.id.et_content
            val descInput = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind
            missingId = R.id.et_title
            val titleInput = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind
            missingId = R.id.iv_cover
            val coverImage = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@bind
            missingId = R.id.count_text
            val firstText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.type_label_text
            val secondText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.video_label_text
            val thirdText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.cover_container
            val coverContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.title_bar
            val titleLayout = ViewBindings.findChildViewById<CustomTitleLayout>(view, missingId) ?: return@bind
            missingId = R.id.choose_label_second
            val labelVideo = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.type_text
            val hintText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            // Reached only when all fourteen lookups succeed; returning from lazy here skips the
            // throw.
            return@lazy ActivityAddVideoBinding(
                view as ConstraintLayout,
                labelTitle, labelDesc, labelCover, uploadButton, descInput,
                titleInput, coverImage, firstText, secondText, thirdText,
                coverContainer, titleLayout, labelVideo, hintText
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Set only in create mode from the "video" intent extra; stays null when editing or when that
     * extra is absent.
     */
    @JvmField
    var localVideo: LocalMedia? = null
    /**
     * 0 means no choice; the edit path copies a stored value only when it is above 0.
     */
    @JvmField
    var divinationId = 0
    @JvmField
    var serviceId = 0
    /**
     * True only when the intent carried an "editVideo" extra; it decides whether a newly picked
     * cover is uploaded immediately.
     */
    @JvmField
    var isEditing = false
    /**
     * In edit mode these hold the existing entry's id and URLs, with null URLs turned into empty
     * strings; in create mode they stay 0 and empty.
     */
    @JvmField
    var videoId = 0
    @JvmField
    var coverUrl = ""
    @JvmField
    var videoUrl = ""

    /**
     * The loading dialog while the video and its cover are uploaded; set by showUploadDialog.
     */
    @JvmField
    var uploadDialog: LoadingDialog? = null

    /**
     * Reads loadingDialog after showLoading has been called, so uploadDialog refers to the dialog
     * that was just asked to show.
     */
    fun showUploadDialog() {
        showLoading()
        uploadDialog = loadingDialog
    }

    /**
     * Opens the gallery for a single image cropped to a 16:9 ratio, and sends the result back to
     * onActivityResult under REQUEST_CODE_CHOOSE_COVER.
     */
    fun openImagePicker() {
        ActivityResultHelper.startForResult(
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()) // 只选择图片
                .isEnableCrop(true) // 开启裁剪
                .withAspectRatio(16, 9) // 设置宽高比
                .selectionMode(PictureConfig.SINGLE),
            REQUEST_CODE_CHOOSE_COVER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, which leaves every field and label as it
        // was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_STICKY -> {
                    // A null intent, missing extras or a missing "item" all give null, and in that
                    // case nothing changes.
                    val selectedItem = if (data != null) {
                        data.extras?.getParcelable<Trick>("item")
                    } else {
                        null
                    }
                    selectedItem?.let {
                        divinationId = it.id
                        // onActivityResult already runs on the main thread, so this block runs at
                        // once; the label is recolored and shows the chosen trick's title.
                        runOnUiThread {
                            binding.labelDesc.setTextColor(Color.parseColor("#C05656"))
                            binding.labelDesc.text = it.title
                        }
                    }
                }

                // Mirrors the branch above for a ServiceItem, storing its id in serviceId and
                // showing service_name in labelTitle.
                REQUEST_CODE_SERVICE -> {
                    val selectedItem = if (data != null) {
                        data.extras?.getParcelable<ServiceItem>("item")
                    } else {
                        null
                    }
                    selectedItem?.let {
                        serviceId = it.id
                        runOnUiThread {
                            binding.labelTitle.setTextColor(Color.parseColor("#C05656"))
                            binding.labelTitle.text = it.service_name
                        }
                    }
                }

                REQUEST_CODE_CHOOSE_COVER -> {
                    // 处理选中的图片
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // A null or empty list leaves the cover unchanged; otherwise only the first
                    // item is used, which single selection mode makes the only one.
                    if (selectList != null && selectList.size > 0) {
                        binding.coverImage.visibility = android.view.View.VISIBLE
                        binding.labelVideo.visibility = android.view.View.GONE

                        val media = selectList[0]
                        // Because cropping is enabled in openImagePicker, cutPath points to the
                        // cropped file; that file is both previewed and turned into coverUri.
                        Glide.with(this).load(media.cutPath)
                            .into(binding.coverImage)
                        coverUri = ApiRequests.pathToUri(this, media.cutPath)
                        // When editing, the new cover is uploaded straight away while a loading
                        // message is shown; in create mode it is only held in coverUri at this
                        // point.
                        if (isEditing) {
                            showLoading()
                            loadingDialog.messageText.text = "开始上传封面"
                            val uploader = OssUploader.SingletonHolder.instance
                            uploader.upload(coverUri, CoverUploadCallback(this))
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                onBackPressed()
            }
        })

        // An "editVideo" extra switches the screen to edit mode and fills the form; the elvis
        // branch runs only when that extra is absent.
        intent.getParcelableExtra<Video>("editVideo")?.let {
            isEditing = true
            videoId = it.id
            coverUrl = it.picture ?: ""
            videoUrl = it.video_url ?: ""
            binding.titleInput.text = Editable.Factory.getInstance().newEditable(it.title)
            binding.descInput.text = Editable.Factory.getInstance().newEditable(it.abstracts)
            // When a picture is stored, the cover preview replaces the add-cover label and the
            // placeholder is shown while loading and on error; when there is none, the label stays
            // visible.
            if (!TextUtils.isEmpty(it.picture)) {
                coverUrl = it.picture ?: ""
                binding.coverImage.visibility = android.view.View.VISIBLE
                binding.labelVideo.visibility = android.view.View.GONE
                Glide.with(this).load(it.picture)
                    .error(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                    .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                    .into(binding.coverImage)
            } else {
                binding.coverImage.visibility = android.view.View.GONE
                binding.labelVideo.visibility = android.view.View.VISIBLE
            }
            // Ids of 0 or less mean no choice was saved, so the labels keep their default text and
            // color.
            if (it.divination_id > 0) {
                divinationId = it.divination_id
                binding.labelDesc.setTextColor(Color.parseColor("#C05656"))
                binding.labelDesc.text = it.divination_name
            }
            if (it.service_id > 0) {
                serviceId = it.service_id
                binding.labelTitle.setTextColor(Color.parseColor("#C05656"))
                binding.labelTitle.text = it.service_name
            }
        } ?: let {
            isEditing = false
            intent.getParcelableExtra<LocalMedia>("video")?.let {
                localVideo = it
            }
        }

        binding.labelCover.setOnClickListener(
            com.luck.picture.lib.camera.a_2(this, 9)
        )
        // Updates the counter after each edit, so typing "hello" shows "5 / 500"; the listener
        // only displays the length and does not limit input.
        binding.descInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                binding.hintText.text = "${s.toString().length} / 500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.labelDesc.setOnClickListener(
            com.luck.picture.lib.camera.view.e_2(this, 11)
        )
        binding.labelTitle.setOnClickListener(
            com.luck.picture.lib.f_2(this, 9)
        )
        binding.coverContainer.setOnClickListener(
            com.luck.picture.lib.adapter.b(this, 7)
        )

        binding.uploadButton.setOnClickListener(
            com.luck.picture.lib.camera.view.d_2(this, 9)
        )

    }
}
